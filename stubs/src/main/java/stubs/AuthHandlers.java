// Stand-in for the app's backend (not part of the app): login, logout and the password calls of UserApi.
package stubs;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Users are the "users" collection (username, password, active). A login adds a "sessions" record
 * (token, session_id, user_id, mac, created_at); the token goes back in the login answer and later
 * calls carry it as "Authorization: Bearer <token>". Forgot password keeps its PIN in
 * "password_resets" (username, pin, verified).
 */
public final class AuthHandlers implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.open("POST", "api/auth/v2/login", this::login);
        r.get("api/logout", this::logout);
        r.post("api/auth/change-password", this::changePassword);
        r.open("POST", "api/auth/v3/forgot-password", this::forgotPassword);
        r.open("POST", "api/auth/verify-pin", this::verifyPin);
        r.open("POST", "api/auth/reset-password-v2", this::resetPassword);
    }

    /** form: username, password, mac (optional) -> LoginApiResponse {code, message, status, token, session_id} */
    private Object login(Request req) {
        String username = req.required("username");
        String password = req.required("password");
        JsonObject user = store.find("users", "username", username.trim());
        if (user == null || !Json.str(user, "password").equals(password)) {
            throw ApiError.unauthorized("Invalid username or password.");
        }
        if (!Json.bool(user, "active", true)) {
            throw ApiError.forbidden("This account is inactive.");
        }
        JsonObject session = store.insert("sessions", Json.obj(
                "token", newToken(),
                "session_id", UUID.randomUUID().toString(),
                "user_id", Json.str(user, "id"),
                "mac", req.param("mac"),
                "created_at", LocalDateTime.now().withNano(0).toString()));
        return Json.obj("code", 200, "status", "success", "message", "Login successful.",
                "token", Json.str(session, "token"), "session_id", Json.str(session, "session_id"));
    }

    /** Ends the session of the token the call carries -> LogoutApiResponse {message, code, data, status} */
    private Object logout(Request req) {
        store.delete("sessions", "token", req.token);
        return Json.obj("message", "Logged out successfully.", "code", 200, "data", null, "status", "success");
    }

    /** form: username, new_password, conf_password, old_password -> ResetPasswordApiResponse */
    private Object changePassword(Request req) {
        String username = req.required("username");
        String newPassword = req.required("new_password");
        String confirm = req.required("conf_password");
        String oldPassword = req.required("old_password");
        if (!username.trim().equals(Json.str(req.user, "username"))) {
            throw ApiError.forbidden("You can change only your own password.");
        }
        if (!Json.str(req.user, "password").equals(oldPassword)) {
            throw ApiError.badRequest("The old password is incorrect.");
        }
        if (!newPassword.equals(confirm)) {
            throw ApiError.badRequest("The new password and the confirmation do not match.");
        }
        req.user.addProperty("password", newPassword);
        return resetAnswer("Password changed successfully.");
    }

    /** Step 1 (employee verification), form: username -> a PIN for the user, kept in "password_resets". */
    private Object forgotPassword(Request req) {
        String username = req.required("username").trim();
        JsonObject user = store.find("users", "username", username);
        if (user == null || !Json.bool(user, "active", true)) {
            throw ApiError.notFound("No employee found with this user name.");
        }
        store.delete("password_resets", "username", username);
        String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.insert("password_resets", Json.obj("username", username, "pin", pin, "verified", false));
        if (!Boolean.getBoolean("stubs.quiet")) System.err.println("[stub] forgot-password PIN for " + username + ": " + pin);
        return resetAnswer("A verification PIN has been sent to the phone number of " + username + ".");
    }

    /** Step 2, form: username, pin */
    private Object verifyPin(Request req) {
        String username = req.required("username").trim();
        String pin = req.required("pin").trim();
        JsonObject reset = store.find("password_resets", "username", username);
        if (reset == null) {
            throw ApiError.badRequest("No PIN was requested for this user name.");
        }
        if (!Json.str(reset, "pin").equals(pin)) {
            throw ApiError.badRequest("The PIN is not valid.");
        }
        reset.addProperty("verified", true);
        return resetAnswer("PIN verified.");
    }

    /** Step 3, form: username, password; only after verify-pin. */
    private Object resetPassword(Request req) {
        String username = req.required("username").trim();
        String password = req.required("password");
        JsonObject reset = store.find("password_resets", "username", username);
        if (reset == null || !Json.bool(reset, "verified", false)) {
            throw ApiError.forbidden("Verify the PIN before setting a new password.");
        }
        JsonObject user = store.find("users", "username", username);
        if (user == null) {
            throw ApiError.notFound("No employee found with this user name.");
        }
        user.addProperty("password", password);
        store.delete("password_resets", "username", username);
        return resetAnswer("Password reset successfully.");
    }

    private static JsonObject resetAnswer(String message) {
        return Json.obj("response_code", "200", "message", message);
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
