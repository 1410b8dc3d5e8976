package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.following.FollowingBulkRetrieveParams
import dev.velmevia.spotted.models.me.following.FollowingBulkRetrieveResponse
import dev.velmevia.spotted.models.me.following.FollowingCheckParams
import dev.velmevia.spotted.models.me.following.FollowingFollowParams
import dev.velmevia.spotted.models.me.following.FollowingUnfollowParams
import java.util.function.Consumer

/** Follow relationship operations for the authenticated user. */
interface FollowingService {

  /**
   * Returns a view of this service that provides access to raw HTTP responses for each method.
   */
  fun withRawResponse(): WithRawResponse

  /** Returns a view of this service with the given option modifications applied. */
  fun withOptions(modifier: Consumer<ClientOptions.Builder>): FollowingService

  /** Returns follow decisions for the targets in [params]. */
  fun bulkRetrieve(params: FollowingBulkRetrieveParams): FollowingBulkRetrieveResponse =
    bulkRetrieve(params, RequestOptions.none())

  /** @see bulkRetrieve */
  fun bulkRetrieve(
    params: FollowingBulkRetrieveParams,
    requestOptions: RequestOptions = RequestOptions.none(),
  ): FollowingBulkRetrieveResponse

  /** Returns Boolean follow indicators for the targets in [params]. */
  fun check(params: FollowingCheckParams): List<Boolean> = check(params, RequestOptions.none())

  /** @see check */
  fun check(
    params: FollowingCheckParams,
    requestOptions: RequestOptions = RequestOptions.none(),
  ): List<Boolean>

  /** Follows the target user in [params]. */
  fun follow(params: FollowingFollowParams) = follow(params, RequestOptions.none())

  /** @see follow */
  fun follow(
    params: FollowingFollowParams,
    requestOptions: RequestOptions = RequestOptions.none(),
  )

  /** Deletes the follow relationship for the authenticated user and the target user. */
  fun unfollow() = unfollow(FollowingUnfollowParams.none())

  /** @see unfollow */
  fun unfollow(
    params: FollowingUnfollowParams = FollowingUnfollowParams.none(),
    requestOptions: RequestOptions = RequestOptions.none(),
  )

  /** @see unfollow */
  fun unfollow(params: FollowingUnfollowParams = FollowingUnfollowParams.none()) =
    unfollow(params, RequestOptions.none())

  /** @see unfollow */
  fun unfollow(requestOptions: RequestOptions) =
    unfollow(FollowingUnfollowParams.none(), requestOptions)

  /**
   * A view of [FollowingService] that provides access to raw HTTP responses for each method.
   */
  interface WithRawResponse {

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

    /**
     * Returns a raw HTTP response, but is otherwise the same as [FollowingService.bulkRetrieve].
     */
    @MustBeClosed
    fun bulkRetrieve(
      params: FollowingBulkRetrieveParams
    ): HttpResponseFor<FollowingBulkRetrieveResponse> = bulkRetrieve(params, RequestOptions.none())

    /** @see bulkRetrieve */
    @MustBeClosed
    fun bulkRetrieve(
      params: FollowingBulkRetrieveParams,
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponseFor<FollowingBulkRetrieveResponse>

    /** Returns a raw HTTP response, but is otherwise the same as [FollowingService.check]. */
    @MustBeClosed
    fun check(params: FollowingCheckParams): HttpResponseFor<List<Boolean>> =
      check(params, RequestOptions.none())

    /** @see check */
    @MustBeClosed
    fun check(
      params: FollowingCheckParams,
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponseFor<List<Boolean>>

    /** Returns a raw HTTP response, but is otherwise the same as [FollowingService.follow]. */
    @MustBeClosed
    fun follow(params: FollowingFollowParams): HttpResponse = follow(params, RequestOptions.none())

    /** @see follow */
    @MustBeClosed
    fun follow(
      params: FollowingFollowParams,
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponse

    /** Returns a raw HTTP response, but is otherwise the same as [FollowingService.unfollow]. */
    @MustBeClosed
    fun unfollow(): HttpResponse = unfollow(FollowingUnfollowParams.none())

    /** @see unfollow */
    @MustBeClosed
    fun unfollow(
      params: FollowingUnfollowParams = FollowingUnfollowParams.none(),
      requestOptions: RequestOptions = RequestOptions.none(),
    ): HttpResponse

    /** @see unfollow */
    @MustBeClosed
    fun unfollow(
      params: FollowingUnfollowParams = FollowingUnfollowParams.none()
    ): HttpResponse = unfollow(params, RequestOptions.none())

    /** @see unfollow */
    @MustBeClosed
    fun unfollow(requestOptions: RequestOptions): HttpResponse =
      unfollow(FollowingUnfollowParams.none(), requestOptions)
  }
}
