// Stand-in for the app's server: the captcha picture, and the speech engines (text to speech,
// speech to text), which are not rebuilt: they answer from the input's text or length.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

class Media {
    static final int RATE = 16000;

    /** 5x7 dot glyphs of the digits 0-9, row by row; drawn without fonts, so it works headless. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11110000010000101110000010000111110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /** A PNG of the code in the given colour (#rgb or #rrggbb, black otherwise), base64-encoded. */
    static String captchaPng(String code, String color) {
        int rgb = 0;
        if (color != null && color.matches("#[0-9a-fA-F]{3}|#[0-9a-fA-F]{6}")) {
            String hex = color.substring(1);
            if (hex.length() == 3) hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            rgb = Integer.parseInt(hex, 16);
        }
        int scale = 4, w = code.length() * 7 * scale + 2 * scale, h = 9 * scale;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random random = new Random();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) image.setRGB(x, y, 0xF0F0F0 - (random.nextInt(3) << 16));
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int left = scale + i * 7 * scale, top = scale + random.nextInt(scale);
            for (int p = 0; p < glyph.length(); p++) {
                if (glyph.charAt(p) != '1') continue;
                for (int dx = 0; dx < scale; dx++) {
                    for (int dy = 0; dy < scale; dy++) image.setRGB(left + p % 5 * scale + dx, top + p / 5 * scale + dy, rgb);
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 16 kHz mono 16-bit WAV: one tone a word (its pitch from the word), a short pause between. */
    static byte[] speechWav(String text) {
        String[] words = text.trim().split("\\s+");
        int toneSamples = RATE * 150 / 1000, gapSamples = RATE * 50 / 1000;
        ByteBuffer pcm = ByteBuffer.allocate(words.length * (toneSamples + gapSamples) * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (String word : words) {
            double freq = 180 + Math.floorMod(word.hashCode(), 220);
            for (int i = 0; i < toneSamples; i++) {
                double fade = Math.min(1, Math.min(i, toneSamples - i) / 400.0);
                pcm.putShort((short) (Math.sin(2 * Math.PI * freq * i / RATE) * 8000 * fade));
            }
            for (int i = 0; i < gapSamples; i++) pcm.putShort((short) 0);
        }
        byte[] data = pcm.array();
        ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data.length).put(data);
        return wav.array();
    }

    /** The transcript a speech engine stand-in can honestly give: how long the audio is. */
    static String transcript(byte[] audio, int rate) {
        if (audio == null || audio.length == 0) throw new StubServer.Refusal(StubServer.REFUSED, "没有音频文件");
        long bytesPerSecond = rate * 2L;
        long size = audio.length;
        ByteBuffer b = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        if (audio.length >= 44 && new String(audio, 0, 4).equals("RIFF") && new String(audio, 8, 4).equals("WAVE")) {
            // the fmt chunk of a plain WAV: channels at 22, byte rate at 28; data follows the 44-byte header
            bytesPerSecond = Math.max(1, b.getInt(28));
            size = audio.length - 44;
        }
        return String.format(java.util.Locale.US, "Audio of %.1f seconds.", size / (double) bytesPerSecond);
    }
}
