/*
 * Builds non-JSON response bodies in memory. png deflates identical rows of one seed-derived
 * colour and wraps them in the signature and the IHDR, IDAT and IEND chunks, each ended by chunk's
 * CRC over its type and data. html escapes the path into a minimal page.
 */
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Generated non-JSON content: PNG images for {@code /files/} and HTML pages for {@code /web/}. */
final class Assets {
    private Assets() {
    }

    /** A solid-colour RGB PNG; the colour is derived from {@code seed} so files differ. */
    static byte[] png(String seed, int width, int height) {
        int rgb = seed.hashCode() & 0xFFFFFF | 0x404040;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** A minimal page titled with the request path; the script shows the {@code #/...} route. */
    static byte[] html(String path) {
        String p = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p + "</title></head>"
                + "<body><h1>" + p + "</h1><p id=\"route\"></p>"
                + "<script>document.getElementById('route').textContent=location.hash;</script>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
