/*
 * Tests following artists through the blocking service. It follows two artists, reads them back
 * one per page using the after cursor, and checks follow status for a mix of ids. It then
 * unfollows one and checks again. A second test expects an unfollow call without its type to be
 * refused with 400.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.errors.SpottedServiceException
import dev.velmevia.spotted.models.me.following.FollowingBulkRetrieveParams
import dev.velmevia.spotted.models.me.following.FollowingCheckParams
import dev.velmevia.spotted.models.me.following.FollowingFollowParams
import dev.velmevia.spotted.models.me.following.FollowingUnfollowParams
import dev.velmevia.spotted.stubs.StubServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FollowingServiceTest {

    private val stub = StubServer(0).start()
    private val options = ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("token").build()
    private val following = FollowingServiceImpl(options)

    @AfterEach fun close() = stub.close()

    /**
     * The type is fixed to artist, and the ids are passed as one comma-separated string.
     */
    private fun check(ids: String) =
        following.check(FollowingCheckParams.builder().type("artist").ids(ids).build())

    @Test
    fun followListByCursorCheckAndUnfollow() {
        following.follow(FollowingFollowParams.builder().type("artist").ids(listOf("ar1", "ar2")).build())
        val params = FollowingBulkRetrieveParams.builder().type("artist").limit(1).build()
        val first = following.bulkRetrieve(params).artists()
        // The second request copies the first params with toBuilder and adds the first page's
        // after cursor. The !! fails the test if the first page carries no cursors.
        val second =
            following.bulkRetrieve(params.toBuilder().after(first.cursors()!!.after()).build()).artists()
        assertEquals(listOf("ar1", "ar2"), (first.items() + second.items()).map { it.id() })
        // A null next marks the second page as the last one.
        assertNull(second.next())
        // ar3 was never followed, so only the first two ids report true.
        assertEquals(listOf(true, true, false), check("ar1,ar2,ar3"))

        following.unfollow(FollowingUnfollowParams.builder().type("artist").ids(listOf("ar1")).build())
        // Only ar1 was unfollowed, so ar2 is still followed.
        assertEquals(listOf(false, true), check("ar1,ar2"))
    }

    @Test
    fun unfollowWithoutTypeIs400() {
        val e =
            assertThrows<SpottedServiceException> {
                // The call goes through the raw-response view, and the test expects the 400 to be
                // thrown there too instead of coming back as a response.
                following.withRawResponse().unfollow(FollowingUnfollowParams.builder().ids(listOf("ar1")).build())
            }
        assertEquals(400, e.statusCode())
    }
}
