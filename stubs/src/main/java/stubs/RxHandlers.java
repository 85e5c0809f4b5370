// Stand-in for the app's backend (not part of the app): the uploaded Rx images' own calls (SurveyRxApi rx details,
// change advisor, update / enter products, remove, one advisor's Rx of a survey, product search).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Locale;

/**
 * Reads and updates SurveyHandlers' `survey_rx` rows (id = rx_id, survey_id, rx_file_url, advisor_id, is_entry N|Y,
 * is_prescription, products [{prod_id, qty}], status active|removed); advisors are doctors.json's `doctors`, products
 * products.json's `products`. An Rx is the user's when its survey is.
 */
public final class RxHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/rx-detail-info/{rx_id}", this::detail);
        r.patch("api/mobile/change-uploaded-rx-info/{rx_id}", this::changeAdvisor);
        r.patch("api/mobile/update-rx-product/{rx_id}", this::updateProduct);
        r.delete("api/mobile/remove-rx-from-survey/{rx_id}", this::remove);
        r.post("api/mobile/rx-entry-by-sales-force", this::entry);
        r.get("api/mobile/get-survey-info-under-advisor", this::underAdvisor);
        r.get("api/web/search-product-by-keyword", this::searchProduct);
    }

    /** The user's active Rx (404 otherwise). */
    private JsonObject rx(Request req, String id) {
        JsonObject rx = store.byId("survey_rx", id);
        JsonObject survey = rx == null ? null : store.byId("surveys", Json.str(rx, "survey_id"));
        if (survey == null || !"active".equals(Json.str(rx, "status")) || !req.userId().equals(Json.str(survey, "user_id"))) {
            throw ApiError.notFound("Rx not found.");
        }
        return rx;
    }

    private JsonObject advisor(String id) {
        JsonObject d = store.byId("doctors", id);
        if (d == null) throw ApiError.badRequest("The selected advisor is invalid.");
        return d;
    }

    private static JsonObject ok(String message) {
        return Json.obj("message", message, "response_code", 200);
    }

    /** DraveFenApiResponse {message, response_code, rx_detail_info {advisor_id, advisor_name, degree, doc_id, id, prod_list, rx_file_url}}. */
    private Object detail(Request req) {
        JsonObject rx = rx(req, req.path("rx_id"));
        String advisorId = Json.str(rx, "advisor_id");
        JsonObject d = advisorId.isEmpty() ? null : store.byId("doctors", advisorId);
        JsonArray prods = new JsonArray();
        for (JsonElement e : rx.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = store.byId("products", Json.str(line, "prod_id"));
            prods.add(Json.obj("product_id", Json.str(line, "prod_id"), "product_name", p == null ? "" : Json.str(p, "prod_name"),
                    "quantity", Json.str(line, "qty")));
        }
        JsonObject info = Json.obj("advisor_id", advisorId, "advisor_name", d == null ? "" : Json.str(d, "advisor_name"),
                "degree", d == null ? "" : Json.str(d, "degree"), "doc_id", advisorId, "id", Integer.parseInt(Json.str(rx, "id")),
                "prod_list", prods, "rx_file_url", Json.str(rx, "rx_file_url"));
        return Json.obj("message", "Rx details.", "response_code", 200, "rx_detail_info", info);
    }

    /** CreateSurveyApiResponse: the Rx's advisor (a known doctor) and, when sent, its prescription flag (0/1). */
    private Object changeAdvisor(Request req) {
        JsonObject rx = rx(req, req.path("rx_id"));
        String advisorId = Json.str(advisor(req.required("advisor_id")), "id");
        rx.addProperty("advisor_id", advisorId);
        String flag = req.param("is_prescription");
        if (flag != null && !flag.isEmpty()) rx.addProperty("is_prescription", flag(flag));
        return ok("Rx advisor changed successfully.");
    }

    /** CreateSurveyApiResponse: one product line's quantity; 0 takes the product off the Rx. */
    private Object updateProduct(Request req) {
        JsonObject rx = rx(req, req.path("rx_id"));
        String productId = req.required("product_id");
        int qty = number(req.required("qty"), "qty");
        if (qty < 0) throw ApiError.badRequest("The qty must be at least 0.");
        JsonArray kept = new JsonArray();
        boolean found = false;
        for (JsonElement e : rx.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            if (productId.equals(Json.str(line, "prod_id"))) {
                found = true;
                if (qty == 0) continue;
                line.addProperty("qty", qty);
            }
            kept.add(line);
        }
        if (!found) throw ApiError.notFound("The product is not on this Rx.");
        rx.add("products", kept);
        return ok("Rx product updated successfully.");
    }

    /** CreateSurveyApiResponse: the Rx leaves the survey. */
    private Object remove(Request req) {
        rx(req, req.path("rx_id")).addProperty("status", "removed");
        return ok("Rx removed successfully.");
    }

    /**
     * CreateSurveyApiResponse: the Rx's advisor, prescription flag and products (form `products` = JSON
     * [{product_name, product_id, qty}], each a known product, qty 1 or more); the Rx counts as entered.
     */
    private Object entry(Request req) {
        JsonObject rx = rx(req, req.required("rx_id"));
        req.required("sa_id");
        String advisorId = Json.str(advisor(req.required("advisor_id")), "id");
        int prescription = flag(req.required("is_prescription"));
        JsonArray sent;
        try {
            sent = JsonParser.parseString(req.required("products")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The products must be a JSON list.");
        }
        if (sent.isEmpty()) throw ApiError.badRequest("The products field is required.");
        JsonArray lines = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject();
            String id = Json.str(p, "product_id");
            if (store.byId("products", id) == null) throw ApiError.badRequest("The selected product is invalid.");
            int qty = number(Json.str(p, "qty"), "qty");
            if (qty < 1) throw ApiError.badRequest("The qty must be at least 1.");
            lines.add(Json.obj("prod_id", id, "qty", qty));
        }
        rx.addProperty("advisor_id", advisorId);
        rx.addProperty("is_prescription", prescription);
        rx.add("products", lines);
        rx.addProperty("is_entry", "Y");
        return ok("Rx entry saved successfully.");
    }

    /** SurveyInfoUnderAdvisorApiResponse {message, response_code, survey_detail {advisor_id, advisor_name, degree, rx, total_rx, total_completed}}. */
    private Object underAdvisor(Request req) {
        JsonObject survey = store.byId("surveys", req.required("survey_id"));
        if (survey == null || !req.userId().equals(Json.str(survey, "user_id"))) throw ApiError.notFound("Survey not found.");
        JsonObject d = advisor(req.required("advisor_id"));
        JsonArray list = new JsonArray();
        int completed = 0;
        for (JsonObject x : store.where("survey_rx", "survey_id", Json.str(survey, "id"))) {
            if (!"active".equals(Json.str(x, "status")) || !Json.str(d, "id").equals(Json.str(x, "advisor_id"))) continue;
            if ("Y".equals(Json.str(x, "is_entry"))) completed++;
            list.add(Json.obj("rx_id", Json.str(x, "id"), "doc_id", Json.str(x, "advisor_id"),
                    "is_entry", Json.str(x, "is_entry"), "rx_file_url", Json.str(x, "rx_file_url")));
        }
        JsonObject detail = Json.obj("advisor_id", Json.str(d, "id"), "advisor_name", Json.str(d, "advisor_name"),
                "degree", Json.str(d, "degree"), "rx", list, "total_rx", list.size(), "total_completed", completed);
        return Json.obj("message", "Survey info under advisor.", "response_code", 200, "survey_detail", detail);
    }

    /** SearchProductApiResponse {count, message, products [{display_code, display_name, id, prod_id}], response_code}. */
    private Object searchProduct(Request req) {
        String key = req.required("key").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject p : store.all("products")) {
            String text = (Json.str(p, "prod_name") + " " + Json.str(p, "display_code") + " " + Json.str(p, "search_keywords"))
                    .toLowerCase(Locale.ROOT);
            if (!text.contains(key)) continue;
            list.add(Json.obj("display_code", Json.str(p, "display_code"), "display_name", Json.str(p, "prod_name"),
                    "id", Integer.parseInt(Json.str(p, "id")), "prod_id", Json.str(p, "id")));
        }
        return Json.obj("count", list.size(), "message", "Products.", "response_code", 200, "products", list);
    }

    private static int flag(String text) {
        if (!"0".equals(text) && !"1".equals(text)) throw ApiError.badRequest("The is prescription must be 0 or 1.");
        return Integer.parseInt(text);
    }

    private static int number(String text, String field) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The " + field + " must be a number.");
        }
    }
}
