// Stand-in for the app's backend (not part of the app): the notification list (UserApi).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** "notifications" records with the fields of the app's Notification class; a user sees those with receiver_id = its id. */
public final class NotificationHandlers implements Area {
    private static final String[] FIELDS = {
            "action_button", "action_required", "action_url", "active_flag", "app_thr_id", "cancel_url",
            "created_at", "created_by", "id", "message", "read_date", "receiver_id", "send_date",
            "sender_id", "status", "title", "updated_at", "updated_by"};

    @Override
    public void register(Router r, Store store) {
        r.get("api/mobile/get-notification-list", req -> {
            List<JsonObject> mine = store.where("notifications", "receiver_id", req.userId());
            mine.sort(Comparator.comparing((JsonObject n) -> Json.str(n, "send_date")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject n : mine) list.add(Json.pick(n, FIELDS));
            return Json.obj("message", "Notification list.", "notification_list", list, "response_code", 200);
        });
    }
}
