/*
 * Runs the client from start to finish. It reads the base URL and access token from the
 * environment and builds one set of client options, which the album and player services share. It
 * then saves albums, starts playback, queues a track and skips to it, and prints the saved albums,
 * the playback state and the recent plays.
 */
package dev.velmevia.spotted.examples

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import dev.velmevia.spotted.models.me.player.PlayerStartPlaybackParams
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.services.blocking.me.AlbumServiceImpl
import dev.velmevia.spotted.services.blocking.me.PlayerServiceImpl

/** Saves two albums, plays one, queues a track, skips to it and prints what the Web API says. */
fun main() {
    // Both variables must be set. An unset one gives null, and Kotlin's parameter check makes the
    // builder call throw.
    val clientOptions =
        ClientOptions.builder()
            .baseUrl(System.getenv("SPOTTED_BASE_URL"))
            .accessToken(System.getenv("SPOTTED_ACCESS_TOKEN"))
            .build()
    val albums = AlbumServiceImpl(clientOptions)
    val player = PlayerServiceImpl(clientOptions)

    albums.save(AlbumSaveParams.builder().ids(listOf("al1", "al2")).build())
    albums.list().items().forEach { println("Saved album: ${it.album().name()} (${it.addedAt()})") }

    player.startPlayback(PlayerStartPlaybackParams.builder().contextUri("spotted:album:al1").build())
    player.queue().add(QueueAddParams.builder().uri("spotted:track:t9").build())
    player.skipNext()

    val state = player.getState()
    println("Now playing: ${state.item()?.name()} (playing: ${state.isPlaying()}, device: ${state.device()?.name()})")
    player.listRecentlyPlayed().items().forEach { println("Recently played: ${it.track().name()} at ${it.playedAt()}") }
}
