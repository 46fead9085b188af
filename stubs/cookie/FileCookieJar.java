// Stand-in for the request library's persistent cookie store (the RxHttp-shaped library is not
// served): keeps each host's cookies in memory and in a file named after the host in a directory.
package cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class FileCookieJar implements CookieJar {
    private final File dir;
    private final Map<String, List<Cookie>> hosts = new HashMap<>();

    public FileCookieJar(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie old : load(url)) {
            boolean replaced = false;
            for (Cookie c : cookies) {
                replaced |= c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        List<String> lines = new ArrayList<>();
        kept.addAll(cookies);
        kept.removeIf(c -> c.expiresAt() <= now);
        for (Cookie c : kept) {
            lines.add(c.toString());
        }
        hosts.put(url.host(), kept);
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // The cookies stay in memory for this run.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : load(url)) {
            if (c.expiresAt() > now && c.matches(url)) {
                matching.add(c);
            }
        }
        return matching;
    }

    private List<Cookie> load(HttpUrl url) {
        return hosts.computeIfAbsent(url.host(), host -> {
            List<Cookie> cookies = new ArrayList<>();
            File file = new File(dir, host);
            try {
                for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                    Cookie c = Cookie.parse(url, line);
                    if (c != null) {
                        cookies.add(c);
                    }
                }
            } catch (IOException ignored) {
                // An unreadable file counts as no cookies.
            }
            return cookies;
        });
    }
}
