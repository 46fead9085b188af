// Stand-in for the Youdao translate SDK (com.youdao.sdk, not on any registry). A translation engine is
// not rebuilt: translate() answers, on a worker thread, from the request itself: the text marked with
// its target language, its words as phonetics, a one-line explanation, a local page for the full
// entry, and for a single word UK/US sounds (short tones written to the cache, one beat a letter).
// Translate keeps the SDK's obfuscated getter names that the app reads.
package com.youdao.sdk.ydonlinetranslate;

import android.content.Context;

import com.youdao.sdk.app.Language;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.translate.SpeechTranslateListener;

public class SpeechTranslateHelper {

    public enum TranslateErrorCode {
        INPUT_PARAM_ILLEGAL
    }

    public static void translate(Context context, Map<String, String> params, SpeechTranslateListener listener) {
        new Thread(() -> {
            String q = params.get("q") == null ? "" : params.get("q").trim();
            if (q.isEmpty()) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, "empty query");
                return;
            }
            Language to = Language.byCode(params.get("to"));
            String toName = to == null ? params.get("to") : to.getName();
            Translate t = new Translate();
            t.query = q;
            t.translations = Collections.singletonList("[" + toName + "] " + q);
            boolean isWord = !q.contains(" ");
            t.explains = Collections.singletonList(toName + ": " + q);
            t.ukPhonetic = isWord ? q.toLowerCase() : "";
            t.usPhonetic = t.ukPhonetic;
            // the full explanation: no dictionary site here to link to, so the page itself, which the app's web screen shows as HTML
            t.webUrl = "<h3>" + q + "</h3><p>" + t.explains.get(0) + "</p>";
            if (isWord) {
                t.ukSpeakUrl = tone(context, q, "uk", 330);
                t.usSpeakUrl = tone(context, q, "us", 440);
                t.speakUrl = t.usSpeakUrl;
            }
            try {
                JSONObject json = new JSONObject()
                        .put("errorCode", "0")
                        .put("query", q)
                        .put("isWord", isWord)
                        .put("translation", new JSONArray(t.translations))
                        .put("basic", new JSONObject().put("explains", new JSONArray(t.explains))
                                .put("uk-phonetic", t.ukPhonetic).put("us-phonetic", t.usPhonetic));
                t.json = json.toString();
            } catch (Exception e) {
                t.json = "{}";
            }
            t.success = true;
            listener.onTranslate(t, t.json, t.speakUrl);
        }, "youdao").start();
    }

    /** A 16 kHz mono WAV: one 0.15 s beat of the given pitch for each letter of the word. */
    private static String tone(Context context, String word, String accent, int hz) {
        File dir = new File(context.getCacheDir(), "youdao");
        File file = new File(dir, Integer.toHexString(word.toLowerCase().hashCode()) + "_" + accent + ".wav");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        dir.mkdirs();
        int beat = 2400;
        int samples = beat * Math.max(1, word.length());
        byte[] data = new byte[44 + samples * 2];
        for (int i = 0; i < samples; i++) {
            double amplitude = (i % beat) < beat * 3 / 4 ? 8000 : 0;
            short s = (short) (amplitude * Math.sin(2 * Math.PI * hz * i / 16000.0));
            data[44 + 2 * i] = (byte) s;
            data[45 + 2 * i] = (byte) (s >> 8);
        }
        writeHeader(data, samples * 2);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    private static void writeHeader(byte[] d, int dataLength) {
        put(d, 0, "RIFF");
        putInt(d, 4, 36 + dataLength);
        put(d, 8, "WAVEfmt ");
        putInt(d, 16, 16);
        d[20] = 1;
        d[22] = 1;
        putInt(d, 24, 16000);
        putInt(d, 28, 32000);
        d[32] = 2;
        d[34] = 16;
        put(d, 36, "data");
        putInt(d, 40, dataLength);
    }

    private static void put(byte[] d, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            d[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] d, int at, int v) {
        for (int i = 0; i < 4; i++) {
            d[at + i] = (byte) (v >> (8 * i));
        }
    }

    /** One translation result. */
    public static class Translate {
        String query;
        List<String> translations;
        List<String> explains;
        String json;
        String speakUrl;
        String ukSpeakUrl;
        String usSpeakUrl;
        String ukPhonetic;
        String usPhonetic;
        String webUrl;
        boolean success;

        /** The page with the full entry. */
        public String a() {
            return webUrl;
        }

        /** The explanations. */
        public List<String> c() {
            return explains;
        }

        /** The whole result as JSON. */
        public String e() {
            return json;
        }

        /** The text that was translated. */
        public String f() {
            return query;
        }

        /** The sound of the text. */
        public String g() {
            return speakUrl;
        }

        /** Whether the translation succeeded. */
        public boolean G() {
            return success;
        }

        /** The translations. */
        public List<String> i() {
            return translations;
        }

        /** The UK sound. */
        public String j() {
            return ukSpeakUrl;
        }

        /** The US sound. */
        public String k() {
            return usSpeakUrl;
        }

        /** The UK phonetic. */
        public String l() {
            return ukPhonetic;
        }

        /** The US phonetic. */
        public String m() {
            return usPhonetic;
        }
    }
}
