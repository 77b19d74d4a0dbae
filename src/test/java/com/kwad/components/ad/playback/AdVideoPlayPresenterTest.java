/*
 * Robolectric tests of AdVideoPlayPresenter: whether it autoplays, how loud it plays, and how page
 * visibility, forcePlayback, release and resume drive playback. Each check sets a fake active
 * network, builds an ad with ad(), and creates a fresh presenter through play(), which records
 * listener callbacks into events and runs tasks already due on the paused main looper. idle() then
 * moves simulated time forward, and the tests assert the recorded position, the events and
 * k.reports(). The page, events and the static settings reset in setUp are shared by every
 * presenter a test makes, so the order of calls inside a test matters.
 */
package com.kwad.components.ad.playback;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.components.core.l.b;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.h;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.config.d;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.k;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdVideoPlayPresenterTest {
    /**
     * Sentinel for network() that means no active network; it is distinct from the real
     * TYPE_MOBILE (0) and TYPE_WIFI (1) constants.
     */
    private static final int NONE = -1;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One page object is handed to every presenter a test builds, so setVisible on it is how the
     * tests hide and show playback.
     */
    private final com.kwad.components.core.widget.kwai.b page = new com.kwad.components.core.widget.kwai.b();
    /**
     * Callback names in arrival order; play() clears it, so each presenter is judged only by its
     * own events.
     */
    private final List<String> events = new ArrayList<>();
    private AdVideoPlayPresenter presenter;

    @Before
    public void setUp() {
        page.setVisible(true);
        d.setZ(false);
        b.a(context).setUserMute(false);
        k.reports().clear();
    }

    @Test
    public void autoplayFollowsTheConfigTypeAndNetwork() {
        network(ConnectivityManager.TYPE_MOBILE);
        assertTrue(autoplays(ad(false, false, false), autoPlayType(1)));
        assertFalse(autoplays(ad(false, false, false), autoPlayType(2)));
        assertTrue(autoplays(ad(false, false, false), dataFlow(true)));
        assertFalse(autoplays(ad(false, true, true), dataFlow(false)));
        network(ConnectivityManager.TYPE_WIFI);
        assertTrue(autoplays(ad(false, false, false), autoPlayType(2)));
        assertFalse(autoplays(ad(false, true, true), autoPlayType(3)));
        network(NONE);
        assertFalse(autoplays(ad(false, true, true), autoPlayType(1)));
    }

    @Test
    public void withoutAConfigRuleTheAdsOwnFlagsDecideWithTheNetwork() {
        network(ConnectivityManager.TYPE_MOBILE);
        assertTrue(autoplays(ad(false, true, false), null));
        assertFalse(autoplays(ad(false, false, true), null));
        network(ConnectivityManager.TYPE_WIFI);
        assertTrue(autoplays(ad(false, false, true), new KSAdVideoPlayConfigImpl()));
        assertFalse(autoplays(ad(false, false, false), null));
        page.setVisible(false);
        assertFalse(autoplays(ad(false, true, true), null));
        network(NONE);
        page.setVisible(true);
        assertFalse(autoplays(ad(false, true, true), null));
    }

    @Test
    public void soundComesFromTheConfigOrTheAd() {
        network(ConnectivityManager.TYPE_WIFI);
        KSAdVideoPlayConfigImpl soundOn = new KSAdVideoPlayConfigImpl();
        soundOn.setVideoSoundEnable(true);
        KSAdVideoPlayConfigImpl soundOff = new KSAdVideoPlayConfigImpl();
        soundOff.setVideoSoundEnable(false);
        assertEquals(1f, volume(ad(true, true, true), null), 0);
        assertEquals(0f, volume(ad(false, true, true), new KSAdVideoPlayConfigImpl()), 0);
        assertEquals(1f, volume(ad(false, true, true), soundOn), 0);
        assertEquals(0f, volume(ad(true, true, true), soundOff), 0);
        b.a(context).setUserMute(true);
        assertEquals(0f, volume(ad(true, true, true), null), 0);

        // with the SDK's switch on, sound needs audio focus, and losing it mutes
        d.setZ(true);
        assertEquals(1f, volume(ad(true, true, true), null), 0);
        // The presenter's own focus request is fetched from the AudioManager shadow, and its
        // listener is fired with AUDIOFOCUS_LOSS to mimic another app taking focus.
        shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest()
                .listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(0f, player().getLeftVolume(), 0);
    }

    @Test
    public void hidingThePagePausesAndShowingItResumes() {
        network(ConnectivityManager.TYPE_WIFI);
        play(ad(false, true, true), null);
        presenter.resume();
        idle(2);
        assertEquals(2000, com.kwad.components.core.i.a.a().getLastPosition());
        page.setVisible(false);
        idle(3);
        assertEquals(2000, com.kwad.components.core.i.a.a().getLastPosition());
        page.setVisible(true);
        idle(1);
        assertEquals(3000, com.kwad.components.core.i.a.a().getLastPosition());
        assertEquals(asList("start", "pause", "resume"), events);
    }

    @Test
    public void forcedPlaybackStartsWhereAutoplayNeverWould() {
        network(ConnectivityManager.TYPE_WIFI);
        play(ad(false, true, true), autoPlayType(3));
        presenter.forcePlayback();
        idle(0);
        assertEquals(asList("start"), events);

        play(ad(false, true, true), autoPlayType(3));
        presenter.resume();
        page.setVisible(false);
        presenter.forcePlayback();
        idle(0);
        assertEquals(Collections.emptyList(), events);
        page.setVisible(true);
        idle(0);
        assertEquals(asList("start"), events);
        assertEquals(asList("b", "c"), k.reports());
    }

    @Test
    public void releaseStopsThePlayerAndResumeSetsUpANewOne() {
        network(ConnectivityManager.TYPE_WIFI);
        play(ad(false, true, true), null);
        presenter.resume();
        idle(2);
        presenter.release();
        idle(3);
        page.setVisible(false);
        page.setVisible(true);
        assertEquals(2000, com.kwad.components.core.i.a.a().getLastPosition());
        assertEquals(asList("start"), events);
        assertFalse(player().isPrepared());

        presenter.resume();
        idle(0);
        assertEquals(asList("start", "start"), events);
        assertEquals(asList("c", "a", "c"), k.reports());
    }

    /**
     * True when a start callback arrived during play()'s zero-length idle, that is, when the
     * presenter began on its own straight after construction.
     */
    private boolean autoplays(AdTemplate ad, KsAdVideoPlayConfig config) {
        play(ad, config);
        return events.contains("start");
    }

    /**
     * The volume is read after play() has run the tasks already due, so any volume set as playback
     * begins is in place.
     */
    private float volume(AdTemplate ad, KsAdVideoPlayConfig config) {
        play(ad, config);
        return player().getLeftVolume();
    }

    /**
     * Each call replaces presenter and uses a new DetailVideoView, so one test can build several
     * presenters in turn. idle(0) runs what is already posted to the main looper without moving
     * time forward, so a start posted during construction is recorded before this returns.
     */
    private void play(AdTemplate ad, KsAdVideoPlayConfig config) {
        events.clear();
        presenter = new AdVideoPlayPresenter(ad, page, new DetailVideoView(context), config);
        presenter.addVideoListener(new h() {
            @Override
            public void onVideoPlayStart() {
                events.add("start");
            }

            @Override
            public void onVideoPlayPaused() {
                events.add("pause");
            }

            @Override
            public void onVideoPlayResume() {
                events.add("resume");
            }
        });
        idle(0);
    }

    /**
     * Reads the presenter's private videoPlayer field by reflection; if that field is renamed, the
     * tests fail with an AssertionError rather than a compile error.
     */
    private com.kwad.components.core.video.b player() {
        try {
            Field field = AdVideoPlayPresenter.class.getDeclaredField("videoPlayer");
            field.setAccessible(true);
            return (com.kwad.components.core.video.b) field.get(presenter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int seconds) {
        // Advances the paused main looper by the given seconds and runs each task that falls due;
        // 0 runs only tasks already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // NONE sets a null active network, which is how the no-connection cases arise; any other
        // type is reported as connected and available.
        shadowOf(manager).setActiveNetworkInfo(type == NONE ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds a 10-second ad (videoDuration 10000) carrying the three flags that the autoplay and
     * sound rules above read.
     */
    private static AdTemplate ad(boolean sound, boolean anyNetwork, boolean wifi) {
        AdTemplate ad = new AdTemplate();
        ad.adInfo = new AdInfo();
        ad.adInfo.videoUrl = "https://example.com/ad.mp4";
        ad.adInfo.videoDuration = 10000;
        ad.adInfo.videoSoundEnable = sound;
        ad.adInfo.videoAutoPlayOnAnyNetwork = anyNetwork;
        ad.adInfo.videoAutoPlayOnWifi = wifi;
        return ad;
    }

    private static KSAdVideoPlayConfigImpl autoPlayType(int type) {
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoAutoPlayType(type);
        return config;
    }

    private static KSAdVideoPlayConfigImpl dataFlow(boolean autoStart) {
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setDataFlowAutoStart(autoStart);
        return config;
    }
}
