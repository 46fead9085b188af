/*
 * Captures microphone audio on a background thread and writes it as a WAV file. startRecording
 * opens an AudioRecord and starts a writer thread that first writes 44 blank header bytes, then
 * appends each buffer of samples while the volatile recording flag is true. stopRecording clears
 * the flag and waits for the thread, which seeks back and writes the real header with the final
 * data length; only after that does it stop and release the recorder.
 */
package mn.ai.libcoremodel.manage.recoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone as 16 kHz 16-bit mono PCM into a WAV file at the given path, from
 * startRecording until stopRecording, which completes the file's header.
 */
public class WaveRecorder {
    public static final int SAMPLE_RATE = 16000;
    private static final int HEADER_SIZE = 44;

    private final String filePath;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void startRecording() {
        // SAMPLE_RATE / 5 is 3200 bytes, which is 100 ms of 16-bit mono at 32000 bytes per second;
        // it is used when the platform minimum is smaller.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(() -> writeFile(bufferSize), "WaveRecorder");
        thread.start();
    }

    /** Stops and waits until the file is complete; a second call does nothing. */
    public void stopRecording() {
        if (audioRecord == null) {
            return;
        }
        recording = false;
        try {
            // Joining before audioRecord.stop keeps the writer from reading a released recorder,
            // and it means the header is complete when this method returns.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
    }

    private void writeFile(int bufferSize) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncates anything already at the path, so an earlier recording there is replaced.
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            byte[] buffer = new byte[bufferSize];
            long dataLength = 0;
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // Negative error codes and empty reads are skipped and add nothing to the length.
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataLength += read;
                }
            }
            out.seek(0);
            out.write(header(dataLength));
        } catch (IOException e) {
            recording = false;
        }
    }

    private static byte[] header(long dataLength) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[HEADER_SIZE];
        ascii(h, 0, "RIFF");
        // The RIFF size is the file size minus 8, that is 36 header bytes plus the data; one
        // second of audio gives 32036.
        int32(h, 4, 36 + dataLength);
        ascii(h, 8, "WAVE");
        ascii(h, 12, "fmt ");
        int32(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = 1; // mono
        int32(h, 24, SAMPLE_RATE);
        int32(h, 28, byteRate);
        h[32] = 2; // block align
        h[34] = 16; // bits per sample
        ascii(h, 36, "data");
        int32(h, 40, dataLength);
        return h;
    }

    private static void ascii(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Writes little-endian: byte i gets bits 8i to 8i+7, so only the low 32 bits of v are kept.
     */
    private static void int32(byte[] h, int at, long v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
