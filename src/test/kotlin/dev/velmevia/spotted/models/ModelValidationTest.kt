/*
 * Parses hand-written JSON into model classes and shows that validate(), not parsing, is what
 * rejects bad data. The cases are a missing required field, a value outside a known set, and a bad
 * value nested inside a playlist's track list. Each case edits the valid track fixture with one
 * string replacement, so it differs from a passing input by exactly one change.
 */
package dev.velmevia.spotted.models

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelValidationTest {

    /**
     * With unknown properties allowed, any field a model does not declare is skipped instead of
     * making readValue throw.
     */
    private val mapper =
        JsonMapper.builder().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build()

    private val track =
        """{"id":"t1","name":"One","uri":"spotted:track:t1","duration_ms":1000,"type":"track",
           "popularity":5,"artists":[{"id":"ar1","name":"A","uri":"spotted:artist:ar1"}]}"""

    @Test
    fun trackWithUnknownFieldsParsesAndMissingRequiredFieldIsNamed() {
        val parsed = mapper.readValue(track, TrackObject::class.java)
        parsed.validate()
        assertEquals("A", parsed.artists()!!.single().name())

        // Removing the key together with its trailing comma keeps the JSON well formed. Parsing
        // still succeeds, and only validate() fails, naming the field in backticks.
        val missing = mapper.readValue(track.replace("\"duration_ms\":1000,", ""), TrackObject::class.java)
        val e = assertThrows<SpottedInvalidDataException> { missing.validate() }
        assertEquals("`duration_ms` is not present", e.message)
    }

    @Test
    fun valueOutsideKnownSetFailsValidate() {
        // Only the type value is the quoted word track. The uri contains track without surrounding
        // quotes, so this replacement changes the type alone.
        val parsed = mapper.readValue(track.replace("\"track\"", "\"episode\""), TrackObject::class.java)
        assertThrows<SpottedInvalidDataException> { parsed.validate() }
    }

    @Test
    fun failureDeepInNestedListReachesTopLevelValidate() {
        val playlist =
            """{"id":"pl1","name":"P","uri":"spotted:playlist:pl1","tracks":{"items":[
               {"added_by":{"id":"u1","type":"robot"},"track":$track}]}}"""
        val parsed = mapper.readValue(playlist, PlaylistRetrieveResponse::class.java)
        assertThrows<SpottedInvalidDataException> { parsed.validate() }
        // The word robot appears once, as the added_by type, so the replacement repairs exactly
        // the value that made the first validate() fail.
        val fixed = mapper.readValue(playlist.replace("robot", "user"), PlaylistRetrieveResponse::class.java)
        fixed.validate()
    }
}
