// Stand-in for the app's backend (not part of the app): the Rx survey screens' calls (SurveyRxApi list,
// history, info, details, create, update, upload Rx image). The Rx images' own calls are RxHandlers.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Surveys (`surveys`: id, user_id, sa_id, sa_name, survey_date yyyy-MM-dd, mio_id, am_id, rsm_id - "Y" once
 * that level confirmed it, else "" - status in_progress|done) and their uploaded Rx images (`survey_rx`: id =
 * rx_id, survey_id, file_name, rx_file_url, advisor_id "" until set, is_entry N|Y, is_prescription, products,
 * status active|removed). A survey's Rx count is its active images, completed = those with is_entry Y,
 * advisors = the distinct advisor_id of its images.
 */
public final class SurveyHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/get-survey-list-in-progress", this::inProgress);
        r.get("api/mobile/get-survey-history", this::history);
        r.get("api/mobile/get-survey-info/{survey_id}", this::info);
        r.get("api/mobile/get-survey-detail/{survey_id}", this::details);
        r.post("api/mobile/create-new-survey", this::create);
        r.patch("api/mobile/update-survey/{survey_id}", this::update);
        r.post("api/mobile/upload-rx-into-survey", this::uploadRx);
    }

    private List<JsonObject> images(String surveyId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject rx : store.where("survey_rx", "survey_id", surveyId)) {
            if ("active".equals(Json.str(rx, "status"))) out.add(rx);
        }
        return out;
    }

    /** Survey {id, sa_id, survey_date, sa_name, total_advisor, total_completed, total_rx} (counts as text). */
    private JsonObject row(JsonObject s) {
        List<JsonObject> rx = images(Json.str(s, "id"));
        java.util.Set<String> advisors = new java.util.HashSet<>();
        int completed = 0;
        for (JsonObject x : rx) {
            if (!Json.str(x, "advisor_id").isEmpty()) advisors.add(Json.str(x, "advisor_id"));
            if ("Y".equals(Json.str(x, "is_entry"))) completed++;
        }
        return Json.obj("id", Json.str(s, "id"), "sa_id", Json.str(s, "sa_id"), "survey_date", Json.str(s, "survey_date"),
                "sa_name", Json.str(s, "sa_name"), "total_advisor", String.valueOf(advisors.size()),
                "total_completed", String.valueOf(completed), "total_rx", String.valueOf(rx.size()));
    }

    private JsonObject own(Request req, String id) {
        JsonObject s = store.byId("surveys", id);
        if (s == null || !req.userId().equals(Json.str(s, "user_id"))) throw ApiError.notFound("Survey not found.");
        return s;
    }

    /** MrtSurveyListApiResponse {message, response_code, survey_list}: the user's surveys in progress, newest first. */
    private Object inProgress(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.where("surveys", "user_id", req.userId())) {
            if ("in_progress".equals(Json.str(s, "status"))) list.add(row(s));
        }
        return Json.obj("message", "Surveys in progress.", "response_code", 200, "survey_list", sortByDate(list));
    }

    /** The same shape: the user's finished surveys from start_date to end_date (yyyy-MM-dd), of one sa_id when given. */
    private Object history(Request req) {
        LocalDate from = date(req.required("start_date"));
        LocalDate to = date(req.required("end_date"));
        String sa = req.param("sa_id");
        JsonArray list = new JsonArray();
        for (JsonObject s : store.where("surveys", "user_id", req.userId())) {
            LocalDate d = LocalDate.parse(Json.str(s, "survey_date"));
            if (!"done".equals(Json.str(s, "status")) || d.isBefore(from) || d.isAfter(to)) continue;
            if (sa != null && !sa.isEmpty() && !sa.equals(Json.str(s, "sa_id"))) continue;
            list.add(row(s));
        }
        return Json.obj("message", "Survey history.", "response_code", 200, "survey_list", sortByDate(list));
    }

    /** SurveyInfoApiResponse {message, response_code, survey_info: SurveyInfo (+ rx: [{rx_id, doc_id, is_entry, rx_file_url}])}. */
    private Object info(Request req) {
        JsonObject s = own(req, req.path("survey_id"));
        JsonObject info = row(s);
        for (String k : new String[] {"mio_id", "am_id", "rsm_id"}) info.addProperty(k, Json.str(s, k));
        JsonArray rx = new JsonArray();
        for (JsonObject x : images(Json.str(s, "id"))) {
            rx.add(Json.obj("rx_id", Json.str(x, "id"), "doc_id", Json.str(x, "advisor_id"),
                    "is_entry", Json.str(x, "is_entry"), "rx_file_url", Json.str(x, "rx_file_url")));
        }
        info.add("rx", rx);
        return Json.obj("message", "Survey info.", "response_code", 200, "survey_info", info);
    }

    /** SurveyDetailsApiResponse {count, message, response_code, survey_detail: [{advisor_id, advisor_name, degree, id, total_rx}]}. */
    private Object details(Request req) {
        JsonObject s = own(req, req.path("survey_id"));
        Map<String, Integer> perAdvisor = new LinkedHashMap<>();
        for (JsonObject x : images(Json.str(s, "id"))) {
            String a = Json.str(x, "advisor_id");
            if (!a.isEmpty()) perAdvisor.merge(a, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : perAdvisor.entrySet()) {
            JsonObject d = store.byId("doctors", e.getKey());
            list.add(Json.obj("advisor_id", e.getKey(), "advisor_name", d == null ? "" : Json.str(d, "advisor_name"),
                    "degree", d == null ? "" : Json.str(d, "degree"), "id", Json.str(s, "id") + "-" + e.getKey(),
                    "total_rx", String.valueOf(e.getValue())));
        }
        return Json.obj("count", list.size(), "message", "Survey details.", "response_code", 200, "survey_detail", list);
    }

    /** CreateSurveyApiResponse: a new survey of today in the sales area sa_id (a known area, 422 otherwise). */
    private Object create(Request req) {
        JsonObject area = store.byId("sales_areas", req.required("sa_id"));
        if (area == null) throw ApiError.badRequest("The selected sales area is invalid.");
        store.insert("surveys", Json.obj("user_id", req.userId(), "sa_id", Json.str(area, "id"),
                "sa_name", Json.str(area, "area_name"), "survey_date", Store.today().toString(),
                "mio_id", "", "am_id", "", "rsm_id", "", "status", "in_progress"));
        return Json.obj("message", "Survey created successfully.", "response_code", 200);
    }

    /** CreateSurveyApiResponse: the three confirmations as sent (an absent one is cleared). */
    private Object update(Request req) {
        JsonObject s = own(req, req.path("survey_id"));
        for (String k : new String[] {"mio_id", "am_id", "rsm_id"}) {
            String v = req.param(k);
            s.addProperty(k, v == null ? "" : v);
        }
        return Json.obj("message", "Survey updated successfully.", "response_code", 200);
    }

    /** CreateSurveyApiResponse: the image (base64, plain or as a data URL) joins the survey as a new Rx without advisor or products. */
    private Object uploadRx(Request req) {
        JsonObject s = own(req, req.required("survey_id"));
        String name = req.required("file_name");
        // The app sends the image as a data URL (data:image/jpeg;base64,...): the Base64 text is what follows the comma.
        String file = req.required("base64_encoded_file").replaceFirst("^data:[^,]*;base64,", "");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(file);
        } catch (IllegalArgumentException e) {
            throw ApiError.badRequest("The base64 encoded file is not valid.");
        }
        if (data.length == 0) throw ApiError.badRequest("The base64 encoded file field is required.");
        JsonObject rx = store.insert("survey_rx", Json.obj("survey_id", Json.str(s, "id"), "file_name", name,
                "file_size", data.length, "advisor_id", "", "is_entry", "N", "is_prescription", 1,
                "products", new JsonArray(), "status", "active"));
        rx.addProperty("rx_file_url", "http://127.0.0.1/rx/" + Json.str(rx, "id") + "/" + name);
        return Json.obj("message", "Rx uploaded successfully.", "response_code", 200);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The date must be yyyy-MM-dd.");
        }
    }

    private static JsonArray sortByDate(JsonArray list) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i++) rows.add(list.get(i).getAsJsonObject());
        rows.sort((a, b) -> Json.str(b, "survey_date").compareTo(Json.str(a, "survey_date")));
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(o);
        return out;
    }
}
