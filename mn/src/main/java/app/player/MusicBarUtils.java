/*
 * Maps a boolean playing state onto a MusicBarView: true calls start and false calls stop.
 */
package app.player;

import mn.ai.libcoremodel.view.MusicBarView;

public abstract class MusicBarUtils {

    public static void setPlaying(MusicBarView view, boolean playing) {
        if (playing) {
            view.start();
        } else {
            view.stop();
        }
    }

}
