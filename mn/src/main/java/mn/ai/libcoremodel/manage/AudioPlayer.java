package mn.ai.libcoremodel.manage;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import listener.PlayListener;

/**
 * Plays one file or URL at a time with MediaPlayer. start prepares asynchronously, so a listener
 * set right after start still hears of the start, the progress (every 200 ms), a stop, the
 * completion or an error.
 */
public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String dataSource;
    private PlayListener listener;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayer(Context context) {
    }

    public void setOnPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    /** Stops what is playing and takes the next clip. */
    public void setDataSource(String dataSource) {
        stop();
        this.dataSource = dataSource;
    }

    /** streamType: one of AudioManager's STREAM_ constants. */
    public void start(int streamType) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioStreamType(streamType);
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onStart();
            }
            handler.post(progress);
        });
        player.setOnCompletionListener(mp -> {
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            player.setDataSource(dataSource);
            player.prepareAsync();
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            handler.post(() -> {
                if (mediaPlayer == player) {
                    fail(message);
                }
            });
        }
    }

    /** Stops the clip that is loading or playing, if any, and reports onStop. */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        release();
        if (listener != null) {
            listener.onStop();
        }
    }

    private void fail(String message) {
        release();
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
