/*
 * Drives one ad template's video in a DetailVideoView, deciding from the play config, the ad info
 * and connectivity checks whether the video starts by itself and whether it has sound. The
 * constructor builds the player, adds a progress listener that forwards position and duration,
 * runs initPlayer, and adds a prepared callback that plays only when auto-play is permitted and
 * the visibility checker reports true. resume registers the page visibility listener, which routes
 * its two callbacks to resumePlayback and pausePlayback. release unregisters that listener and the
 * network listener. forcePlayback sets a flag that makes auto-play permitted from then on.
 */
package com.kwad.components.ad.playback;

import android.content.Context;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.g;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.g.b;
import com.kwad.sdk.core.response.a.d;
import com.kwad.sdk.core.response.a.f;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.kwai.c;
import com.kwad.sdk.utils.ac;
import com.kwad.sdk.utils.h;
import com.kwad.sdk.utils.k;

public final class AdVideoPlayPresenter {
  private com.kwad.components.core.video.b videoPlayer;
  private final AdInfo adInfo;
  private Context context;
  private DetailVideoView videoView;

  private AdTemplate adTemplate;
  private KsAdVideoPlayConfig playConfig;
  /**
   * Stays false unless a non-null config's isNoCache returns without throwing.
   */
  private boolean noCache = false;
  private boolean soundEnabled;
  private com.kwad.components.core.video.h playListener;
  /**
   * Caches sound permission only in the branch of isSoundAllowed where config Z is true; the
   * network listener clears it.
   */
  private boolean playAllowed;
  /**
   * Set only by forcePlayback and never cleared.
   */
  private boolean forceStarted;

  /**
   * Null listeners are ignored rather than passed to the player.
   */
  public final void addVideoListener(g videoPlayListener) {
    if (videoPlayListener == null) {
      return;
    }

    videoPlayer.a(videoPlayListener);
  }

  public final void removeVideoListener(g videoPlayListener) {
    if (videoPlayListener == null) {
      return;
    }
    videoPlayer.b(videoPlayListener);
  }

  private com.kwad.components.core.widget.kwai.b visibilityChecker;
  private final b pageVisibilityListener =
      new b() {
        @Override
        public final void m_() {
          resumePlayback();
        }

        @Override
        public final void b() {
          pausePlayback();
        }
      };

  private h.a networkListener =
      new h.a() {
        // Clearing the cached permission makes the next isSoundAllowed call query it again, and
        // the player is muted meanwhile.
        @Override
        public final void a() {
          playAllowed = false;
          setVolume(false);
        }

        @Override
        public final void b() {
        }
      };

  public AdVideoPlayPresenter(
      final AdTemplate adTemplate,
      final com.kwad.components.core.widget.kwai.b visibilityChecker,
      DetailVideoView videoView,
      KsAdVideoPlayConfig playConfig) {
    this.adTemplate = adTemplate;
    this.visibilityChecker = visibilityChecker;
    this.adInfo = d.i(adTemplate);
    // The config's own sound setting counts only for a KSAdVideoPlayConfigImpl with a nonzero
    // sound value. Otherwise, including a null config, the ad-info default from ay is used; for
    // example, an impl config with sound value 0 falls back to ay(adInfo).
    this.soundEnabled =
        (!(playConfig instanceof KSAdVideoPlayConfigImpl))
                || (((KSAdVideoPlayConfigImpl) playConfig).getVideoSoundValue() == 0)
            ? com.kwad.sdk.core.response.a.a.ay(adInfo)
            : playConfig.isVideoSoundEnable();
    this.playConfig = playConfig;
    // videoView is dereferenced here, so it must not be null.
    context = videoView.getContext();
    this.videoView = videoView;
    videoPlayer = new com.kwad.components.core.video.b(videoView);
    if (playConfig != null) {
      try {
        this.noCache = playConfig.isNoCache();
      } catch (Throwable throwable) {
        com.kwad.sdk.core.d.b.b(throwable);
      }
    }
    playListener = new com.kwad.components.core.video.h() {
      @Override
      public void a(final int position, final int duration) {
        super.a(position, duration);
        com.kwad.components.core.i.a.a().b(adTemplate, position, duration);
      }
    };
    videoPlayer.a(playListener);
    initPlayer();

    videoPlayer.a(
        new c.e() {
          @Override
          public final void a(c kwaiMediaPlayer) {
            if (shouldAutoPlay() && visibilityChecker.a()) {
              videoPlayer.a(
                  com.kwad.sdk.contentalliance.kwai.kwai.a.a(AdVideoPlayPresenter.this.adTemplate));
              videoPlayer.d();
            }
          }
        });
  }

  /**
   * A false request always yields false. With config Z false, the answer is recomputed on each
   * call. With Z true, a(true) is queried only until it has once returned true.
   */
  private boolean isSoundAllowed(boolean isSoundAllowed) {
    if (!isSoundAllowed) {
      return false;
    }

    if (!com.kwad.sdk.core.config.d.Z()) {
      return com.kwad.components.core.l.b.a(context).b()
          ? !com.kwad.components.core.l.b.a(context).a()
          : com.kwad.components.core.l.b.a(context).a(false);
    } else {
      if (!playAllowed) {
        playAllowed = com.kwad.components.core.l.b.a(context).a(true);
      }

      return playAllowed;
    }
  }

  private void setVolume(boolean soundAllowed) {
    final float volume = soundAllowed ? 1 : 0;
    videoPlayer.a(volume, volume);
  }

  /**
   * Volume is applied on every call, but the player's c call and the network listener registration
   * happen only when auto-play is permitted.
   */
  private void initPlayer() {
    com.kwad.sdk.contentalliance.kwai.kwai.b kwaiParams =
        new com.kwad.sdk.contentalliance.kwai.kwai.b.a(adTemplate)
            .a(com.kwad.sdk.core.response.a.d.k(adTemplate))
            .b(f.b(d.j(adTemplate)))
            .a(adTemplate.mVideoPlayerStatus)
            .a(noCache)
            .a(com.kwad.sdk.contentalliance.kwai.kwai.a.a(adTemplate))
            .a();
    videoPlayer.a(kwaiParams, true, true, videoView);
    setVolume(isSoundAllowed(soundEnabled));
    if (!shouldAutoPlay()) {
      return;
    }
    videoPlayer.c();
    com.kwad.components.core.l.b.a(context).a(this.networkListener);
  }

  /**
   * Checks run in order: the force flag, then the impl config's auto-play type. Type 1 needs ac.b,
   * type 2 needs ac.c, and type 3 never auto-plays. Any other type with a nonzero data-flow value
   * needs ac.c, or isDataFlowAutoStart together with ac.d. Everything else falls through to the
   * ad-info flags; for example, type 0 with data-flow value 0 uses az with ac.b, or aA with ac.c.
   */
  private boolean shouldAutoPlay() {
    if (forceStarted) {
      return true;
    }
    if (playConfig instanceof KSAdVideoPlayConfigImpl) {
      final KSAdVideoPlayConfigImpl config = (KSAdVideoPlayConfigImpl) playConfig;
      if (config.getVideoAutoPlayType() == 1) {
        return ac.b(context);
      } else if (config.getVideoAutoPlayType() == 2) {
        return ac.c(context);
      } else if (config.getVideoAutoPlayType() == 3) {
        return false;
      }
      else if (config.getDataFlowAutoStartValue() != 0) {
        return ac.c(context)
            || (
                config.isDataFlowAutoStart() && ac.d(context)
            );
      }
    }

    return (
        com.kwad.sdk.core.response.a.a.az(adInfo) && ac.b(context)
    )
        || (
            com.kwad.sdk.core.response.a.a.aA(adInfo)
                && ac.c(context)
    );
  }

  public final void resume() {
    k.c(adTemplate);
    // Rebuilds the player setup when a() returns null.
    if (videoPlayer.a() == null) {
      initPlayer();
    }

    if (shouldAutoPlay() && visibilityChecker.a()) {
      videoPlayer.a(com.kwad.sdk.contentalliance.kwai.kwai.a.a(adTemplate));

      videoPlayer.d();
    }
    visibilityChecker.a(pageVisibilityListener);
  }

  public final void release() {
    k.a(adTemplate);
    visibilityChecker.b(pageVisibilityListener);
    videoPlayer.g();
    com.kwad.components.core.l.b.a(context).b(this.networkListener);
  }

  public final void resumePlayback() {
    // Volume is re-evaluated before the auto-play check, so it updates even when playback does not
    // continue.
    setVolume(isSoundAllowed(soundEnabled));
    if (!shouldAutoPlay()) {
      return;
    }
    videoPlayer.e();
  }

  public final void pausePlayback() {
    videoPlayer.f();
  }

  /**
   * Unlike release, this leaves the visibility and network listeners registered.
   */
  public final void destroy() {
    if (videoPlayer != null) {
      videoPlayer.k();
      videoPlayer.g();
    }
  }

  public final void forcePlayback() {
    // The flag is set even when not visible, so later visibility callbacks and resume treat
    // auto-play as permitted.
    this.forceStarted = true;
    if (visibilityChecker.a()) {
      k.b(adTemplate);
      videoPlayer.a(com.kwad.sdk.contentalliance.kwai.kwai.a.a(adTemplate));
      videoPlayer.d();
    }
  }
}
