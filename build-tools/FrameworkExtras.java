/*
 * Runs aapt dump resources on the second argument to collect the type/name of every resource it
 * already has, then loads each R$<type> class from the jar given first and keeps each static int
 * field whose name is not in that set. Each kept field gets a placeholder definition in extras.xml
 * and a public entry with its id in public.xml, and a manifest naming package android is written
 * beside them, all under the third argument. The dump has to succeed first: an empty name set
 * would make every field look missing.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

/**
 * Builds the source of a tiny resource package "android" that declares every public framework resource
 * that android-all (API 35) has and Debian's framework-res.apk (API 29) lacks, with android-all's real ids
 * (android.R$attr etc.). Compiled with `aapt package -x` and passed as a second -I, it lets aapt v1 link
 * AAR resources that use e.g. android:lStar or @android:color/system_neutral1_600.
 * Usage: java FrameworkExtras.java android-all.jar framework-res.apk outDir
 */
public class FrameworkExtras {
    static final String[] TYPES = {"attr", "color", "dimen", "string", "integer", "bool", "drawable", "id", "style", "fraction"};

    public static void main(String[] a) throws Exception {
        Path out = Paths.get(a[2]);
        Set<String> have = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", a[1]).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                l = l.trim();
                if (!l.startsWith("spec resource 0x")) continue;
                String n = l.split(" ")[3];            // android:attr/fontWeight:
                have.add(n.substring(n.indexOf(':') + 1, n.length() - 1));
            }
        }
        // An empty set is treated as a failure too, because it would otherwise declare every
        // framework resource again.
        if (p.waitFor() != 0 || have.isEmpty()) throw new IllegalStateException("aapt dump resources " + a[1] + " failed");
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0, skipped = 0;
        // The null parent leaves only the bootstrap loader above, so android.R classes can only
        // come from this jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {new File(a[0]).toURI().toURL()}, null)) {
            for (String t : TYPES) {
                // A missing R$<type> class throws here and stops the whole run, because there is
                // no per-type recovery.
                Class<?> c = Class.forName("android.R$" + t, false, cl);
                // A TreeMap keeps the names sorted, so both output files list each type's entries
                // in name order.
                TreeMap<String, Integer> add = new TreeMap<>();
                // aapt v1 allows one type id per type: API 33+ put some finalized resources in extra type
                // ids (e.g. attrs at 0x01b7xxxx); keep only the type's main id (the most common one)
                java.util.Map<Integer, Integer> typeIds = new java.util.HashMap<>();
                // Counts fields per type byte, the third byte of the id: for example 0x7f020005 >>
                // 16 is 0x7f02, and & 0xff leaves 0x02.
                for (Field f : c.getFields())
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class)
                        typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                if (typeIds.isEmpty()) continue;
                // Picks the byte with the most fields; on a tie the winner depends on HashMap
                // iteration order.
                int mainTypeId = typeIds.entrySet().stream().max(java.util.Map.Entry.comparingByValue()).get().getKey();
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != mainTypeId) { skipped++; continue; }
                    // Style fields spell the dots of resource names as underscores, so
                    // Theme_Material is looked up as Theme.Material.
                    String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (!have.contains(t + "/" + name)) add.put(name, f.getInt(null));
                }
                // The values are only minimal valid entries of each type; strings use their own
                // name as text.
                for (var e : add.entrySet()) {
                    String name = e.getKey();
                    switch (t) {
                        case "attr": values.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                        case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "style": values.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                        case "fraction": values.append("  <fraction name=\"").append(name).append("\">0%</fraction>\n"); break;
                        default: throw new AssertionError(t);
                    }
                    // %08x pads the id to eight hex digits, and %n ends the line with the platform
                    // separator.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, name, e.getValue()));
                    n++;
                }
            }
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        Files.createDirectories(out.resolve("res/values"));
        Files.write(out.resolve("res/values/extras.xml"), values.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(out.resolve("res/values/public.xml"), pub.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(out.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        System.out.println("FrameworkExtras: " + n + " resources newer than " + a[1] + " declared in " + out
                + " (" + skipped + " in secondary type ids left out)");
    }
}
