package app.stories.mapper

import app.story.Story
import app.story.StoryButton
import app.story.StoryPage
import ru.galvofen.lifestyle.features.stories.impl.data.model.StoryDto

/**
 * A story category from the API as the app's Story: its publications become the pages, each
 * carrying the category's id.
 */
object StoryMapper {

    fun toDomain(dto: StoryDto): Story = Story(
        categoryId = dto.id,
        name = dto.name,
        previewUrl = dto.previewUrl,
        isViewed = dto.isViewed,
        pages = dto.publications.map { page ->
            StoryPage(
                storyId = page.id,
                categoryId = dto.id,
                imageUrl = page.imageUrl,
                videoUrl = page.videoUrl,
                name = page.name,
                shortDescription = page.shortDescription,
                displayTime = page.displayTime,
                button = page.button?.let { StoryButton(it.label, it.link) },
                isLiked = page.isLiked,
            )
        },
    )
}
