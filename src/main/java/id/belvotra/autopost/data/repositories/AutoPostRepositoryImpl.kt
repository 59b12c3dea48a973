/*
 * Implements PostTemplateRepository by forwarding each call to PostTemplateApi inside safeApiCall
 * or safeApiCallWithConverter, so every method returns an ApiResult. Calls that return data pass
 * the response through an injected Mapper to reach domain types. Update and publish return
 * ApiResult<Unit> and use no mapper. Event arguments are sent as their value field.
 */
package id.belvotra.autopost.data.repositories

import id.belvotra.autopost.data.dtos.CreatePostTemplateRequestDto
import id.belvotra.autopost.data.dtos.CreatePostTemplateResultDto
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto
import id.belvotra.autopost.data.dtos.PostTemplateResultDto
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto
import id.belvotra.autopost.data.dtos.UpdatePostTemplateRequestDto
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.models.PostTemplate
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper
import app.post.model.PostPlaceholder
import app.autopost.PostTemplateRepository
import template.api.PostTemplateApi

internal class AutoPostRepositoryImpl(
	private val autobotService: PostTemplateApi,
	private val postTemplatePlaceholderMapper: Mapper<PostTemplatePlaceholderDto, PostPlaceholder>,
	private val postTemplateMapper: Mapper<PostTemplateResultDto, List<PostTemplate>>,
	private val createPostTemplateMapper: Mapper<CreatePostTemplateResultDto, PostTemplate>
): PostTemplateRepository {
	/**
	 * createPostTemplateMapper turns the creation result DTO into a single PostTemplate.
	 */
	override suspend fun createTemplate(request: CreatePostTemplateRequestDto): ApiResult<PostTemplate> = safeApiCallWithConverter(
		createPostTemplateMapper
	) {
		autobotService.createTemplate(request)
	}

	override suspend fun updateTemplate(
		id: String,
		request: UpdatePostTemplateRequestDto
	): ApiResult<Unit> = safeApiCall {
		autobotService.updateTemplate(id, request)
	}

	override suspend fun publishPlaceholder(
		id: String,
		request: PublishPlaceholderRequestDto
	): ApiResult<Unit> = safeApiCall {
		autobotService.publishPlaceholder(id, request)
	}

	override suspend fun getPlaceholder(
		id: String,
		event: AutoPostEvent
	): ApiResult<PostPlaceholder> = safeApiCallWithConverter(postTemplatePlaceholderMapper) {
		// The API takes the event's value rather than the enum itself, and the placeholder DTO is
		// mapped to PostPlaceholder.
		autobotService.getPlaceholder(id, event.value)
	}

	/**
	 * One result DTO maps to the whole list of templates for the event.
	 */
	override suspend fun getTemplates(event: AutoPostEvent): ApiResult<List<PostTemplate>> = safeApiCallWithConverter(
		postTemplateMapper
	) {
		autobotService.getTemplates(event.value)
	}
}
