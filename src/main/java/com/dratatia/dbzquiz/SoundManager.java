/*
 * Plays short sound effects from a static SoundPool. init creates the pool and the audio service
 * handle, loadSounds maps keys 1 and 2 to pool ids, and playSound scales by the current media
 * volume. release tears all of this down. getInstance returns an instance, but every member that
 * holds state is static.
 */
package com.dratatia.dbzquiz;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {

	private static SoundManager instance;
	private static SoundPool soundPool;
	private static HashMap soundIds;
	private static Context appContext;
	private static AudioManager audioManager;

	private SoundManager() {

	}

	public static synchronized SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();

		}
		return instance;

	}

	public static void playSound(int soundId, float pitch) {
		float curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Example: a current volume of 5 out of a maximum of 15 plays at 5 / 15 ≈ 0.33 on both
		// channels.
		float volume = curVolume / maxVolume;
		// Only keys 1 and 2 exist. Any other key yields null, and unboxing it throws
		// NullPointerException.
		soundPool.play((int) soundIds.get(soundId), volume, volume, 1, 0, pitch);

	}

	public static void init(Context context) {
		appContext = context;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap();
		audioManager = (AudioManager) appContext
				.getSystemService(Context.AUDIO_SERVICE);

	}

	public static void loadSounds() {
		soundIds.put(1, soundPool.load(appContext, R.raw.tim_tum, 1));
		soundIds.put(2, soundPool.load(appContext,
				R.raw.volleyball_block_soft_1, 1));

	}

	public static void release() {
		soundPool.release();
		// After release, init must run again before loadSounds or playSound.
		soundPool = null;
		soundIds.clear();
		audioManager.unloadSoundEffects();
		instance = null;
	}

}
