// Stand-in for the app server's AI engine (/session/engin/reply): not rebuilt. It answers each ask in
// the shape the app reads, made from the quoted sentence or word: a grammar score, the mended
// sentence, a grammar check, or an example sentence with the word; anything else gets the chat reply.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Engine {
    static final Pattern QUOTED = Pattern.compile("[\"“]([^\"”]+)[\"”]");
    private static final Pattern DOUBLED = Pattern.compile("(?i)\\b(\\w+)(\\s+\\1\\b)+");
    private static final String[] EXAMPLES = {
            "I wrote the word %s in my notebook today.",
            "My teacher says %s is a useful word to know.",
            "Do you know how to use %s when you talk?",
            "She used %s twice in her short story.",
    };

    /** How many example sentences each word has had, so that the next ask gets another one. */
    private final Map<String, Integer> examples = new HashMap<>();

    String answer(String ask) {
        Matcher quoted = QUOTED.matcher(ask);
        if (!quoted.find()) return SessionSocket.reply(ask, null);
        String said = quoted.group(1).trim();
        if (ask.contains("单词") && ask.contains("句")) {
            int n = examples.merge(said.toLowerCase(), 1, Integer::sum) - 1;
            return String.format(EXAMPLES[n % EXAMPLES.length], said);
        }
        if (ask.contains("分数")) return String.valueOf(Math.max(0, 100 - 20 * faults(said).size()));
        if (ask.contains("指出错误")) {
            List<String> faults = faults(said);
            return (faults.isEmpty() ? "没有发现语法错误。" : "发现的问题：" + String.join("；", faults) + "。")
                    + "优化后的句子：" + mend(said);
        }
        if (ask.contains("优化")) return mend(said);
        return SessionSocket.reply(ask, null);
    }

    /** The plain faults a few rules find. */
    static List<String> faults(String s) {
        List<String> out = new ArrayList<>();
        if (!s.isEmpty() && Character.isLowerCase(s.charAt(0))) out.add("句首字母应大写");
        if (!s.matches(".*[.!?]$")) out.add("句末缺少标点");
        Matcher doubled = DOUBLED.matcher(s);
        if (doubled.find()) out.add("单词 " + doubled.group(1) + " 重复了");
        if (s.matches(".*\\bi\\b.*")) out.add("i 单独成词时应大写");
        return out;
    }

    /** The sentence with those faults mended. */
    static String mend(String s) {
        s = DOUBLED.matcher(s).replaceAll("$1").replaceAll("\\bi\\b", "I");
        if (!s.isEmpty()) s = Character.toUpperCase(s.charAt(0)) + s.substring(1);
        return s.matches(".*[.!?]$") ? s : s + ".";
    }
}
