/*
 * Carries the settings of one translation request, filled in through a fluent Builder and copied
 * into final fields, then turned into a request parameter map by buildParams. Unset languages and
 * timeouts fall back to defaults in the getters.
 */
package app.translate;

import android.content.Context;

import com.youdao.sdk.app.Language;

import f1.f_2;

import java.util.Map;

public final class TranslateRequest {

    public static final class Builder {

        public Language from;
        public Language to;
        public int timeout;
        public boolean preferOnline = true;
        public boolean preferLocal = true;
        public String voice;
        public String sound;
        public String strict;
        public boolean ttsVoiceStrict = false;
        public String source;

        /**
         * voice, strict and sound start from constants in h1.a_2, while preferOnline and
         * preferLocal default to true.
         */
        public Builder() {
            voice = h1.a_2.b;
            strict = h1.a_2.c;
            sound = h1.a_2.a;
        }

        public final TranslateRequest build() {
            return new TranslateRequest(this);
        }

        public final Builder setFrom(Language from) {
            this.from = from;
            return this;
        }

        public final Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public final Builder setTo(Language to) {
            this.to = to;
            return this;
        }

    }

    public final Language from;
    public final Language to;
    public final int timeout;
    public final boolean preferOnline;
    public final boolean preferLocal;
    public final String voice;
    public final String sound;
    public final String strict;
    public final boolean ttsVoiceStrict;
    public final String source;

    public TranslateRequest(Builder builder) {
        source = builder.source;
        from = builder.from;
        to = builder.to;
        timeout = builder.timeout;
        preferOnline = builder.preferOnline;
        preferLocal = builder.preferLocal;
        sound = builder.sound;
        voice = builder.voice;
        strict = builder.strict;
        ttsVoiceStrict = builder.ttsVoiceStrict;
    }

    public final String getAppKey() {
        return f_2.b;
    }

    public Language getFrom() {
        // A null source language falls back to Language.e, and getTo likewise falls back to
        // Language.g.
        return from == null ? Language.e : from;
    }

    public final int getTimeout() {
        // Zero or a negative value means unset: a timeout of 0 reads as 10000, while 3000 is
        // returned as it is.
        return timeout < 1 ? 10000 : timeout;
    }

    public Language getTo() {
        return to == null ? Language.g : to;
    }

    public Map buildParams( Context context, String text) {
        String key = getAppKey();
        // The map starts from what h1.b_2 builds for the text after being given the app key, and
        // the entries below are put over it.
        h1.b_2 preference = new h1.b_2(context);
        preference.o(key);
        Map params = preference.j(text);
        if (getFrom() != null) {
            params.put("from", getFrom().a());
        }

        if (getTo() != null) {
            params.put("to", getTo().a());
        }
        params.put("q", text);
        params.put("docType", "json");
        params.put("source", source);
        params.put("offline", "0");
        params.put("sound", sound);
        params.put("voice", voice);
        params.put("strict", strict);
        params.put("ttsVoiceStrict", String.valueOf(ttsVoiceStrict));
        // Unlike getTimeout, this checks the raw field, so an unset timeout adds no timeout entry
        // rather than 10000.
        if (timeout > 0)
            params.put("timeout", String.valueOf(timeout));
        return params;
    }
}
