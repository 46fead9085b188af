// Stand-in for the Youdao translate SDK (com.youdao.sdk, not on any registry): the languages the app
// offers, by the names it shows. e and g are the SDK's default source and target; a() is the code.
package com.youdao.sdk.app;

public final class Language {
    public static final Language e = new Language("中文", "zh-CHS");
    public static final Language g = new Language("英文", "en");
    private static final Language[] ALL = {e, g,
            new Language("日文", "ja"), new Language("韩文", "ko"), new Language("泰文", "th"),
            new Language("西班牙文", "es"), new Language("粤语文", "yue")};

    private final String name;
    private final String code;

    private Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String a() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The language shown under this name, or null. */
    public static Language byName(String name) {
        for (Language language : ALL) {
            if (language.name.equals(name)) {
                return language;
            }
        }
        return null;
    }

    public static Language byCode(String code) {
        for (Language language : ALL) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }
}
