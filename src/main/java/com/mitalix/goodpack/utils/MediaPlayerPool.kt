/*
 * Keeps started players in start order, oldest first. Each player leaves the queue and is released
 * either on completion or when evicted.
 */
package com.mitalix.goodpack.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays raw sounds with at most maxPlayers at once; a new sound stops the oldest one beyond that.
 */
class MediaPlayerPool(private val context: Context, private val maxPlayers: Int) {
    private val playing = ArrayDeque<MediaPlayer>()

    fun playSound(rawRes: Int) {
        if (playing.size >= maxPlayers) playing.removeFirst().release()
        // create returns null when the sound cannot be prepared. Nothing then plays, though an
        // eviction may already have happened.
        val player = MediaPlayer.create(context, rawRes) ?: return
        playing.addLast(player)
        player.setOnCompletionListener {
            playing.remove(it)
            it.release()
        }
        player.start()
    }
}
