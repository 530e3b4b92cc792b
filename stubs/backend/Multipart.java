// Stand-in backend (see StandInServer): reads the parts of a multipart/form-data request body.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    static final class Part {
        String name;
        String filename;
        byte[] bytes;
    }

    private Multipart() {
    }

    static List<Part> parts(StandInServer.Req req) {
        List<Part> parts = new ArrayList<>();
        String type = String.valueOf(req.header("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !m.find()) {
            return parts;
        }
        byte[] body = req.body;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.name = name.find() ? name.group(1) : null;
            part.filename = file.find() ? file.group(1) : null;
            part.bytes = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    /** The file part of this name, or null. */
    static Part file(StandInServer.Req req, String name) {
        for (Part p : parts(req)) {
            if (name.equals(p.name) && p.filename != null) {
                return p;
            }
        }
        return null;
    }

    /** The text of a plain field, or null. */
    static String field(StandInServer.Req req, String name) {
        for (Part p : parts(req)) {
            if (name.equals(p.name) && p.filename == null) {
                return new String(p.bytes, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
