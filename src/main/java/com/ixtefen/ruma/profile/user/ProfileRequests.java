package com.ixtefen.ruma.profile.user;

import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * The Ruma server's profile answers shared by the profile tasks: the changed user, or the
 * signed-in user's new permission on a profile (see UserPermissions).
 */
public final class ProfileRequests {

    private ProfileRequests() {
    }

    public static class UserResponse extends BaseResponse {
        public User user;
        public int permission;
    }

    public static class PermissionResponse extends BaseResponse {
        public int permission;
    }

    /** A request about another user, answered with the new permission on that user's profile. */
    public abstract static class BuddyRequest extends BaseRequest {
        public long userId;
        public long targetId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return PermissionResponse.class;
        }
    }
}
