import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites the res/ of exploded AARs (aapt2 input) so that Debian's aapt v1 accepts it:
 *  - <id name="x"/>                      -> <item type="id" name="x"/>
 *  - <macro name="m">v</macro> + @macro/m -> v inlined, macro elements removed
 *  - @+id/x used after @id/x (aapt2 accepts forward refs) -> res/values/aarresfix_ids.xml per AAR
 *  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen">30%</item> (aapt v1: "Fraction types not allowed")
 *  - <attr name="android:foo" format="..."/> inside declare-styleable -> format dropped
 *    (aapt v1 takes it as a redefinition: 'Attribute "android:foo" has already been defined')
 * Usage: java AarResFix.java target/aars
 */
public class AarResFix {
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(root)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/"))
                    .collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path p : xmls) {
            String s0 = read(p);
            String s = MACRO.matcher(s0).replaceAll("");
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + p);
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                s = sb.toString();
            }
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            s = s.replaceAll("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?\\sname=\"android:[^\"]+\")", "$1$2");
            s = s.replaceAll("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
            if (!s.equals(s0)) {
                Files.write(p, s.getBytes(StandardCharsets.UTF_8));
                changed++;
            }
        }
        // declare every @+id of an AAR up front, so that @id/x before the @+id/x that creates it resolves
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        Pattern declaredId = Pattern.compile("<item\\s+name=\"([^\"]+)\"\\s+type=\"id\"|<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
        try (Stream<Path> dirs = Files.list(root)) {
            for (Path aar : (Iterable<Path>) dirs::iterator) {
                Path res = aar.resolve("res");
                if (!Files.isDirectory(res)) continue;
                java.util.TreeSet<String> ids = new java.util.TreeSet<>();
                java.util.Set<String> declared = new java.util.HashSet<>();
                for (Path p : xmls) {
                    if (!p.startsWith(res) || p.getFileName().toString().equals("aarresfix_ids.xml")) continue;
                    String s = read(p);
                    Matcher m = newId.matcher(s);
                    while (m.find()) ids.add(m.group(1));
                    // ids the AAR already declares in values: declaring them twice is an error in aapt v1
                    Matcher d = declaredId.matcher(s);
                    while (d.find()) declared.add(d.group(1) != null ? d.group(1) : d.group(2));
                }
                ids.removeAll(declared);
                if (ids.isEmpty()) continue;
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
                sb.append("</resources>\n");
                Files.createDirectories(res.resolve("values"));
                Files.write(res.resolve("values/aarresfix_ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        System.out.println("AarResFix: " + macros.size() + " macros inlined, " + changed + " files rewritten under " + root);
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}
