/*
 * Copies a chapter list into a fresh mutable list; the List return type hides that mutability.
 */
package dev.velmevia.spotted.models.chapters

private object ChaptersToMutable :
    (List<ChapterBulkRetrieveResponse.Chapter>) -> List<ChapterBulkRetrieveResponse.Chapter> {

    override fun invoke(
        list: List<ChapterBulkRetrieveResponse.Chapter>,
    ): List<ChapterBulkRetrieveResponse.Chapter> {
        return list.toMutableList()
    }
}
