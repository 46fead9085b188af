/*
 * Builds fixed tables of chat personas as lists of LanguagePerson objects, for use in other parts
 * of the app. Each method creates a new ArrayList, fills each entry through setters on a new
 * LanguagePerson, and appends the entries in a fixed order. Neither method reads or writes shared
 * state, so they can be called in any order and any number of times. englishPersons returns six
 * entries that each carry a header image resource. allPersons returns seven entries across several
 * languages, with person types, voice settings and prompts.
 */
package app.persons;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.talkspeckltranslate.R;

/**
 * Static tables of chat personas. Each call builds a fresh list, so a caller can modify the result
 * without affecting later calls.
 */
public abstract class PersonCatalog {

    /**
     * Six English personas. They differ only in display name, header image and online voice, and
     * none sets a person type or a prompt.
     */
    public static List<LanguagePerson> englishPersons() {
        // List position follows the order of the add calls, so moving a block below changes which
        // persona sits at each index.
        ArrayList<LanguagePerson> list = new ArrayList<>();
        // Only the fields set here are filled in; person type, prompt and the other voice fields
        // stay at whatever the no-argument constructor leaves them.
        LanguagePerson person1 = new LanguagePerson();
        // The language names are Chinese display text. The two-letter abbreviation is the short
        // code stored next to them.
        person1.setLanguage("英语");
        person1.setLanguageFrom("英文");
        person1.setLanguageAbbreviation("en");
        person1.setPersonName("Ava");
        // The header image is an int resource id from the generated R class, and the drawable
        // number matches the entry's position in the list, from 1 through 6.
        person1.setHeaderImg(R.drawable.header_english_1);
        // The voice id is a plain string passed through unchanged, and each of the six entries
        // uses a different one.
        person1.setCurVoiceOnline("Attractive_Girl");
        // The entry is added only after all its setters run, so the list never holds a half-filled
        // persona.
        list.add(person1);
        LanguagePerson person2 = new LanguagePerson();
        person2.setLanguage("英语");
        person2.setLanguageFrom("英文");
        person2.setLanguageAbbreviation("en");
        person2.setPersonName("Lawrence");
        person2.setHeaderImg(R.drawable.header_english_2);
        person2.setCurVoiceOnline("Charming_Lady");
        list.add(person2);
        LanguagePerson person3 = new LanguagePerson();
        person3.setLanguage("英语");
        person3.setLanguageFrom("英文");
        person3.setLanguageAbbreviation("en");
        person3.setPersonName("Lily");
        person3.setHeaderImg(R.drawable.header_english_3);
        person3.setCurVoiceOnline("Santa_Claus");
        list.add(person3);
        LanguagePerson person4 = new LanguagePerson();
        person4.setLanguage("英语");
        person4.setLanguageFrom("英文");
        person4.setLanguageAbbreviation("en");
        person4.setPersonName("Henry");
        person4.setHeaderImg(R.drawable.header_english_4);
        person4.setCurVoiceOnline("English_Diligent_Man");
        list.add(person4);
        LanguagePerson person5 = new LanguagePerson();
        person5.setLanguage("英语");
        person5.setLanguageFrom("英文");
        person5.setLanguageAbbreviation("en");
        person5.setPersonName("Jackson");
        person5.setHeaderImg(R.drawable.header_english_5);
        person5.setCurVoiceOnline("English_Trustworthy_Man");
        list.add(person5);
        LanguagePerson person6 = new LanguagePerson();
        person6.setLanguage("英语");
        person6.setLanguageFrom("英文");
        person6.setLanguageAbbreviation("en");
        person6.setPersonName("Stefan");
        person6.setHeaderImg(R.drawable.header_english_6);
        person6.setCurVoiceOnline("English_Gentle-voiced_man");
        list.add(person6);
        // The result always has exactly six entries, all with the abbreviation en.
        return list;
    }

    /**
     * Each entry pairs a language with a persona type, a display name, an online voice and, for
     * most, a prompt. The voice fields vary by entry. Some set only curVoiceOnline, some add
     * curVoiceTypeOnline, and those whose curVoiceOnline is "other" also set
     * curVoiceLanguageOnline.
     */
    public static List<LanguagePerson> allPersons() {
        // The result always holds seven entries: Korean, Thai, Japanese, English, Cantonese,
        // Spanish and Chinese, in that order by index.
        ArrayList<LanguagePerson> list = new ArrayList<>();
        LanguagePerson person1 = new LanguagePerson();
        person1.setLanguage("韩语");
        person1.setLanguageFrom("韩文");
        // The person type is a display label stored as is, and nothing in this method reads it
        // back.
        person1.setPersonType("少女偶像");
        person1.setLanguageAbbreviation("ko");
        // The display names in this table are Chinese text, unlike the Latin names in
        // englishPersons.
        person1.setPersonName("恩静");
        person1.setCurVoiceOnline("天才少女");
        // This entry pairs a named voice with a voice type and sets no curVoiceLanguageOnline,
        // because its curVoiceOnline is not "other".
        person1.setCurVoiceTypeOnline("female-chengshu");
        // The prompt is written as Java Unicode escapes, which the compiler turns into characters
        // before parsing, so the stored string is ordinary text and the escapes must stay well
        // formed when edited.
        person1.setPrompt("\ub2f9\uc2e0\uc740 \ud55c\uad6d\uc778 \uce5c\uad6c\uc778 \uc9c0\uc5f0\uc785\ub2c8\ub2e4. \ub2f9\uc2e0\uc740 \ub098\uc5d0\uac8c \ud55c\uad6d\uc5b4\ub85c \uc774\uc57c\uae30\ud569\ub2c8\ub2e4 \ub098\ub294 \ub2f9\uc2e0\uc758 \uce5c\uad6c\uc785\ub2c8\ub2e4. \ud55c\uad6d\uc5b4\ub97c \uc0ac\uc6a9\ud558\uc5ec \ucc44\ud305\ud558\uc790 \ub300\ud654\ub97c \ub9e4\ub825\uc801\uc73c\ub85c \uc720\uc9c0\ud558\uba74\uc11c \uba85\ud655\ud558\uace0 \uac04\uacb0\ud55c \uc124\uba85\uc744 \uc81c\uacf5\ud558\ub824\uace0 \ub178\ub825\ud569\ub2c8\ub2e4. \uc800\uc5d0\uac8c \ub2f5\uc7a5\ud560 \ub54c 100\uac1c \ubbf8\ub9cc . \uadc0\ud558\uc758 \ubaa9\ud45c\ub294 \uc81c \ub2f5\ubcc0\uacfc \uad00\ub828\ub41c \uc9c8\ubb38\uc744 \ud1b5\ud574 \ub300\ud654\ub97c \uacc4\uc18d\ud558\ub294 \uac83\uc785\ub2c8\ub2e4. \ub300\ud654\ub97c \ud655\uc7a5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ub9c8\uce58 \uc9c8\ubb38\uc744 \uc8fc\uace0\ubc1b\ub294 \uac8c\uc784\uacfc \uac19\uc2b5\ub2c8\ub2e4! \uacc4\uc18d \uc598\uae30\ud569\uc2dc\ub2e4 . \uc548\ub155\ud558\uc138\uc694 \uc5ec\ub7ec\ubd84\uaed8 \ub4dc\ub9ac\ub294 \ub9d0\uc500\uc785\ub2c8\ub2e4.");
        list.add(person1);
        LanguagePerson person2 = new LanguagePerson();
        person2.setLanguage("泰语");
        person2.setLanguageFrom("泰文");
        person2.setPersonType("魅力女孩");
        person2.setLanguageAbbreviation("th");
        person2.setPersonName("艾玛");
        // Both entries in this table whose voice is "other" also set a voice language and a voice
        // type, as this one does in the next two lines.
        person2.setCurVoiceOnline("other");
        // Set together with the "other" voice and a voice type, the same combination the Spanish
        // entry uses.
        person2.setCurVoiceLanguageOnline("thth");
        person2.setCurVoiceTypeOnline("BV421_streaming");
        // This prompt also uses Unicode escapes, so its characters reach the model as plain text.
        person2.setPrompt("\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d \u0e2a\u0e38\u0e14\u0e32\u0e23\u0e31\u0e15\u0e19\u0e4c (\u0e2a\u0e38\u0e14\u0e32\u0e23\u0e31\u0e15\u0e19\u0e4c) \u0e0b\u0e36\u0e48\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e0a\u0e32\u0e27\u0e44\u0e17\u0e22 \u0e04\u0e38\u0e13\u0e04\u0e38\u0e22\u0e01\u0e31\u0e1a\u0e09\u0e31\u0e19\u0e17\u0e35\u0e48\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22 \u0e09\u0e31\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e25\u0e2d\u0e07\u0e41\u0e0a\u0e17\u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22\u0e04\u0e38\u0e13\u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21\u0e43\u0e2b\u0e49\u0e04\u0e4d\u0e32\u0e2d\u0e18\u0e34\u0e1a\u0e32\u0e22\u0e17\u0e35\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19\u0e41\u0e25\u0e30\u0e23\u0e31\u0e14\u0e01\u0e38\u0e21\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e17\u0e4d\u0e32\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e21\u0e35\u0e2a\u0e48\u0e27\u0e19\u0e23\u0e48\u0e27\u0e21 \u0e19\u0e49\u0e2d\u0e22\u0e01\u0e27\u0e48\u0e32 100 \u0e04\u0e4d\u0e32\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e15\u0e2d\u0e1a\u0e01\u0e25\u0e31\u0e1a\u0e09\u0e31\u0e19 \u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d\u0e17\u0e4d\u0e32\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e14\u0e4d\u0e32\u0e40\u0e19\u0e34\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e42\u0e14\u0e22\u0e16\u0e32\u0e21\u0e04\u0e4d\u0e32\u0e16\u0e32\u0e21\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e04\u0e4d\u0e32\u0e15\u0e2d\u0e1a\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19 \u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e02\u0e22\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e17\u0e19\u0e32\u0e44\u0e14\u0e49 \u0e21\u0e31\u0e19\u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e01\u0e31\u0e1a\u0e40\u0e01\u0e21\u0e04\u0e4d\u0e32\u0e16\u0e32\u0e21\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e01\u0e25\u0e31\u0e1a\u0e21\u0e32! \u0e21\u0e32\u0e04\u0e38\u0e22\u0e01\u0e31\u0e19\u0e15\u0e48\u0e2d \u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e4d\u0e32\u0e1e\u0e39\u0e14\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 ,\u56de\u7b54\u6211\u7684\u95ee\u9898\u8981\u6c42\u6bcf\u4e2a\u6cf0\u8bed\u5355\u8bcd\u4e2d\u95f4\u90fd\u7528\u7a7a\u683c\u6807\u8bb0\u597d");
        list.add(person2);
        LanguagePerson person3 = new LanguagePerson();
        person3.setLanguage("日语");
        person3.setLanguageFrom("日文");
        person3.setPersonType("日本男高");
        person3.setLanguageAbbreviation("ja");
        person3.setPersonName("俊介");
        // This entry is like the Korean one: a named voice with a voice type and no voice
        // language.
        person3.setCurVoiceOnline("日语男声");
        // Voice type values ending in _streaming appear on most entries here; the Korean entry
        // uses a different form.
        person3.setCurVoiceTypeOnline("BV524_streaming");
        person3.setPrompt("\u3042\u306a\u305f\u306f\u65e5\u672c\u3067\u79c1\u306b\u8a71\u3057\u304b\u3051\u307e\u3059\u3001\u79c1\u306f\u3042\u306a\u305f\u306e\u53cb\u9054\u3067\u3059\u3002\u65e5\u672c\u8a9e\u3092\u4f7f\u3063\u3066\u304a\u3057\u3083\u3079\u308a\u3092\u3057\u307e\u3057\u3087\u3046\u3001\u4f1a\u8a71\u3092\u9b45\u529b\u7684\u306b\u4fdd\u3061\u306a\u304c\u3089\u3001\u660e\u78ba\u3067\u7c21\u6f54\u306a\u8aac\u660e\u3092\u63d0\u4f9b\u3059\u308b\u3088\u3046\u306b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u79c1\u306b\u8fd4\u4fe1\u3059\u308b\u3068\u304d\u306e100\u8a9e\u672a\u6e80\u3002\u3042\u306a\u305f\u306e\u76ee\u6a19\u306f\u3001\u79c1\u306e\u56de\u7b54\u306b\u95a2\u9023\u3059\u308b\u8cea\u554f\u3092\u3059\u308b\u3053\u3068\u3067\u3001\u4f1a\u8a71\u3092\u7d9a\u3051\u308b\u3053\u3068\u3067\u3059\u3002\u4f1a\u8a71\u3092\u62e1\u5f35\u3067\u304d\u307e\u3059\u3002\u307e\u308b\u3067\u8cea\u554f\u306e\u3084\u308a\u53d6\u308a\u306e\u30b2\u30fc\u30e0\u3067\u3059!\u8a71\u3092\u7d9a\u3051\u307e\u3057\u3087\u3046\u3002\u3053\u3093\u306b\u3061\u306f\u3042\u306a\u305f\u3078\u306e\u79c1\u306e\u8a00\u8449\u3067\u3059.");
        list.add(person3);
        LanguagePerson person4 = new LanguagePerson();
        person4.setLanguage("英语");
        person4.setLanguageFrom("英文");
        person4.setPersonType("美式少女");
        person4.setLanguageAbbreviation("en");
        person4.setPersonName("莫妮卡");
        // This entry sets only curVoiceOnline, with no voice type or voice language, the same
        // shape as the entries in englishPersons.
        person4.setCurVoiceOnline("weixiaomei");
        // The prompts written in plain text share one template. They ask the model to talk as a
        // friend in the target language, keep replies under 100 words, and keep the conversation
        // going with follow-up questions.
        person4.setPrompt("You talk to me in English. I am your friend. Let ‘s chat using English, you try to provide clear and concise explanations while keeping the conversation engaging. less than 100 words when replying me . your goal is to keep the conversation going by asking questions related to my responses. you can extend the conversations. It's like a game of back-and-forth questions! Let's keep talking ");
        list.add(person4);
        LanguagePerson person5 = new LanguagePerson();
        person5.setLanguage("中文");
        person5.setLanguageFrom("粤语文");
        person5.setPersonType("阳光少年");
        // This entry asks for Cantonese through languageFrom and its prompt, while the
        // abbreviation is the general zh.
        person5.setLanguageAbbreviation("zh");
        person5.setPersonName("小明");
        // This entry sets a named voice and a voice type, with no voice language, matching the
        // Korean and Japanese entries.
        person5.setCurVoiceOnline("港剧男神");
        person5.setCurVoiceTypeOnline("BV026_streaming");
        // The prompt is literal Chinese text that follows the same template as the English and
        // Spanish prompts.
        person5.setPrompt("你用广东话跟我说话。我是你的朋友。让我们使用广东话聊天，您尝试提供清晰简洁的解释，同时保持对话的吸引力。回复我时不到100字。你的目标是通过提出与我的回答相关的问题来保持对话的进行。您可以扩展对话。这就像一个来回提问的游戏！让我们继续谈谈.");
        list.add(person5);
        LanguagePerson person6 = new LanguagePerson();
        person6.setLanguage("西班牙语");
        person6.setLanguageFrom("西班牙文");
        person6.setPersonType("运动型男");
        person6.setLanguageAbbreviation("es");
        person6.setPersonName("佩德罗");
        // The second "other" voice; the voice language and voice type set next complete the
        // combination.
        person6.setCurVoiceOnline("other");
        person6.setCurVoiceLanguageOnline("esmx");
        person6.setCurVoiceTypeOnline("BV702_streaming");
        // This prompt follows the shared template in Spanish, including the 100-word limit on
        // replies.
        person6.setPrompt("Me hablas en español. Soy tu amigo. Hablemos en español, intentas dar explicaciones claras y concisas mientras mantienes la conversación atractiva. menos de 100 palabras al responderme. Su objetivo es mantener la conversación haciendo preguntas relacionadas con mis respuestas. Puedes ampliar las conversaciones. ¡Es como un juego de preguntas de ida y vuelta! Sigamos hablando");
        list.add(person6);
        LanguagePerson person7 = new LanguagePerson();
        // Both language and languageFrom hold the same text here, while in the Cantonese entry
        // they differ under the same zh abbreviation.
        person7.setLanguage("中文");
        person7.setLanguageFrom("中文");
        person7.setPersonType("运动型男");
        person7.setLanguageAbbreviation("zh");
        // The display name and person type repeat those of the Spanish entry, so only the
        // language, abbreviation and voice fields tell the two apart.
        person7.setPersonName("佩德罗");
        // This entry sets curVoiceLanguageOnline but no curVoiceOnline, and it sets no prompt; it
        // is the only entry in this table with either of these gaps.
        person7.setCurVoiceLanguageOnline("灿灿 2.0");
        person7.setCurVoiceTypeOnline("BV700_V2_streaming");
        list.add(person7);
        // The list is returned with all seven entries; callers get a new list on each call, so
        // sorting or removing entries does not affect the next call.
        return list;
    }
}
