// Stand-in for the app's backend (not part of the app): an error answer with its HTTP status.
package stubs;

/**
 * Thrown by handlers; the router turns it into the error body
 * {"response_code": status, "code": status, "status": "error", "message": message}.
 */
public final class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    public static ApiError badRequest(String message) { return new ApiError(422, message); }
    public static ApiError unauthorized(String message) { return new ApiError(401, message); }
    public static ApiError forbidden(String message) { return new ApiError(403, message); }
    public static ApiError notFound(String message) { return new ApiError(404, message); }
}
