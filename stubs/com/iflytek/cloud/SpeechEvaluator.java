// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud, not on any registry): the pronunciation
// evaluator (ISE, "read_sentence"). Scoring speech is an outside engine's job and is not rebuilt:
// this takes the text and the 16 kHz 16-bit mono PCM written to it and answers, on a worker thread,
// a result XML in the engine's format, scored from the recording: the text's words are laid over the
// recording in equal slices; a silent slice is an omitted word (dp_message 16), a faint one a
// mispronounced syllable (serr_msg 1); integrity = share of words spoken, accuracy = share spoken
// clearly, fluency = speaking time against ~0.3 s a word.
package com.iflytek.cloud;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeechEvaluator {
    public static final int ERROR_NO_DATA = 10118;
    private static final int SAMPLE_RATE = 16000;
    private static final double SILENT = 300;
    private static final double CLEAR = 1000;

    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private String text;
    private EvaluatorListener listener;

    public static SpeechEvaluator createEvaluator(Context context) {
        return new SpeechEvaluator();
    }

    /**
     * The grammar argument is ignored and 0 (success) is always returned, unlike the SDK, which
     * can answer an error code here.
     */
    public int startEvaluating(String text, String grammar, EvaluatorListener listener) {
        this.text = text;
        this.listener = listener;
        audio.reset();
        return 0;
    }

    public boolean writeAudio(byte[] buffer, int offset, int length) {
        audio.write(buffer, offset, length);
        return true;
    }

    public void stopEvaluating() {
        final byte[] pcm = audio.toByteArray();
        final String content = text;
        final EvaluatorListener l = listener;
        new Thread(() -> {
            List<List<String>> sentences = sentences(content);
            if (pcm.length == 0 || sentences.isEmpty()) {
                l.onError(new SpeechError(ERROR_NO_DATA, "no audio or no text to evaluate"));
            } else {
                l.onResult(new EvaluatorResult(score(sentences, pcm)), true);
            }
        }, "ise").start();
    }

    public void cancel() {
        listener = null;
        audio.reset();
    }

    private static List<List<String>> sentences(String text) {
        List<List<String>> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        for (String sentence : text.split("[.!?;]+")) {
            List<String> words = new ArrayList<>();
            for (String w : sentence.toLowerCase(Locale.ROOT).split("[^a-z0-9']+")) {
                if (!w.isEmpty()) {
                    words.add(w);
                }
            }
            if (!words.isEmpty()) {
                result.add(words);
            }
        }
        return result;
    }

    private static String score(List<List<String>> sentences, byte[] pcm) {
        int samples = pcm.length / 2;
        int total = 0;
        for (List<String> s : sentences) {
            total += s.size();
        }
        // For example, 16000 samples (one second) over 4 words gives slices of 4000 samples, so
        // the words span 10 ms frames 0–25, 25–50, 50–75 and 75–100 in the XML, and the last word
        // also takes any leftover samples.
        int slice = Math.max(1, samples / total);
        int spoken = 0;
        int clear = 0;
        int voicedSamples = 0;
        int index = 0;
        StringBuilder body = new StringBuilder();
        for (List<String> words : sentences) {
            StringBuilder sentence = new StringBuilder();
            for (String word : words) {
                int from = Math.min(samples, index * slice);
                int to = index == total - 1 ? samples : Math.min(samples, from + slice);
                double rms = rms(pcm, from, to);
                String dp = "0";
                String serr = "0";
                if (rms < SILENT) {
                    dp = "16";
                } else {
                    spoken++;
                    voicedSamples += to - from;
                    if (rms < CLEAR) {
                        serr = "1";
                    } else {
                        clear++;
                    }
                }
                sentence.append(String.format(Locale.ROOT,
                        "<word beg_pos=\"%d\" end_pos=\"%d\" content=\"%s\" dp_message=\"%s\" global_index=\"%d\" index=\"%d\" total_score=\"%s\">"
                                + "<syll beg_pos=\"%d\" end_pos=\"%d\" content=\"%s\" serr_msg=\"%s\" syll_score=\"%s\"/></word>",
                        from / 160, to / 160, word, dp, index, index, num(rms >= CLEAR ? 100 : rms >= SILENT ? 60 : 0),
                        from / 160, to / 160, word, serr, num(rms >= CLEAR ? 100 : rms >= SILENT ? 60 : 0)));
                index++;
            }
            body.append(String.format(Locale.ROOT, "<sentence content=\"%s\" word_count=\"%d\">%s</sentence>",
                    String.join(" ", words), words.size(), sentence));
        }
        double integrity = 100.0 * spoken / total;
        double accuracy = 100.0 * clear / total;
        // For example, 5 words with 1.2 s of voiced slices gives 100 × 1.2 / 1.5 = 80.
        double fluency = Math.min(100.0, 100.0 * voicedSamples / SAMPLE_RATE / (0.3 * total));
        double totalScore = 0.4 * accuracy + 0.3 * fluency + 0.3 * integrity;
        return "<?xml version=\"1.0\" ?><xml_result><read_sentence lan=\"en\" type=\"study\"><rec_paper>"
                + String.format(Locale.ROOT,
                "<read_chapter accuracy_score=\"%s\" fluency_score=\"%s\" integrity_score=\"%s\" total_score=\"%s\" word_count=\"%d\">",
                num(accuracy), num(fluency), num(integrity), num(totalScore), total)
                + body + "</read_chapter></rec_paper></read_sentence></xml_result>";
    }

    private static String num(double value) {
        return String.format(Locale.ROOT, "%.6f", value);
    }

    private static double rms(byte[] pcm, int fromSample, int toSample) {
        if (toSample <= fromSample) {
            return 0;
        }
        double sum = 0;
        for (int i = fromSample; i < toSample; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        return Math.sqrt(sum / (toSample - fromSample));
    }
}
