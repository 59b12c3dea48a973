package paylater

import app.zenmero.ZenmeroResult

/**
 * The user's paylater bill information, after the auth and access token steps that it needs;
 * GetPaylaterInfoUseCaseImpl runs them in order.
 */
interface GetPaylaterInfoUseCase {
    suspend operator fun invoke(): ZenmeroResult
}
