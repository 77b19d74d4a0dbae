// Stand-in for the ad SDK's sound settings (no ad SDK here): the user's mute choice as set, audio focus from Android's AudioManager, and the listeners told when focus is lost or regained.
package com.kwad.components.core.l;

import android.content.Context;
import android.media.AudioManager;

import com.kwad.sdk.utils.h;

import java.util.ArrayList;
import java.util.List;

public final class b {

    private static b instance;

    private Context context;
    private boolean muteChosen;
    private boolean muted;
    private boolean hasAudioFocus;
    private final List<h.a> listeners = new ArrayList<>();
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
        hasAudioFocus = focusChange > 0;
        for (h.a listener : new ArrayList<>(listeners)) {
            if (hasAudioFocus) {
                listener.b();
            } else {
                listener.a();
            }
        }
    };

    private b() {
    }

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** The user has chosen sound on or off. */
    public boolean b() {
        return muteChosen;
    }

    /** The user's choice is mute. */
    public boolean a() {
        return muted;
    }

    /** The user's choice; nothing in the app sets it, tests do. */
    public void setUserMute(boolean mute) {
        muteChosen = true;
        muted = mute;
    }

    /** With request, asks Android for audio focus; returns whether focus is held. */
    public boolean a(boolean request) {
        if (request) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            hasAudioFocus = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return hasAudioFocus;
    }

    public void a(h.a listener) {
        listeners.add(listener);
    }

    public void b(h.a listener) {
        listeners.remove(listener);
    }
}
