// Stand-in for the app's backend (not part of the app): the product return screens' calls (ReturnOrderApi).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Product returns are the "product_returns" collection (seed returns.json). A return starts as a
 * draft (2581) of its creator, is submitted (2582) and verified in three steps - role 201 at 2582,
 * 202 at 2583, 203 at 2584 - to approved (2585, is_approved 1); submit and verify ask the same
 * PUT cancel-product-return-request route, which verifies when the form has "comment" and cancels
 * (2586, is_discarded Y) when it has "discard_reason". An approved return with a replacement
 * advance (the return's replacement_adv, else the customer's) gets its order (create-return-order ->
 * "return_orders", return_order_id).
 */
public final class ReturnHandlers implements Area {
    private static final String[][] STATUSES = {
            {"2581", "Draft"}, {"2582", "Submitted"}, {"2583", "Verified by MIO"}, {"2584", "Verified by TM"},
            {"2585", "Approved"}, {"2586", "Cancelled"}};
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.post("api/web/v2/draft-product-return", this::draft);
        r.put("api/web/submit-product-return/{return_id}", this::submit);
        r.get("api/web/get-product-return-detail/{return_id}", this::details);
        r.put("api/common/cancel-product-return-request/{return_id}", this::verifyOrCancel);
        r.post("api/web/create-return-order", this::createOrder);
        r.post("api/web/update-return-invoice-info", this::update);
        r.get("api/mobile/unverified-product-return-customer-list/{role_id}", this::pending);
        r.get("api/mobile/get-product-return-customer-list", this::history);
        r.get("api/common/v2/get-customer-list-for-sr", this::customersForSr);
    }

    /** BradeFenOrderApiResponse: a new draft return of the customer with the batches of inv_detail. */
    private Object draft(Request req) {
        String customerId = req.required("customer_id");
        String reason = req.required("return_reason");
        List<JsonObject> lines = lines(req.required("inv_detail"));
        if (lines.isEmpty()) throw ApiError.badRequest("Add at least one product with a quantity.");
        if (store.byId("customers", customerId) == null) throw ApiError.notFound("Unknown customer.");
        JsonObject ret = store.insert("product_returns", Json.obj("customer_id", customerId, "return_reason", reason,
                "sales_area_id", req.param("sales_area_id"), "return_date", Store.today() + " 10:00:00", "return_status", 2581,
                "created_by", req.userId(), "is_approved", 0, "is_discarded", "N", "return_order_id", "", "grn_id", ""));
        ret.addProperty("retinv_no", "RET-" + Json.str(ret, "id"));
        ret.add("details", Json.tree(lines));
        ret.add("history", new JsonArray());
        log(ret, req, 2581, reason);
        return Json.obj("message", "Return saved as draft.", "response_code", 200);
    }

    /** BradeFenOrderApiResponse: the creator's draft goes to verification. */
    private Object submit(Request req) {
        JsonObject ret = find(req.path("return_id"));
        if (status(ret) != 2581) throw ApiError.badRequest("Only a draft return can be submitted.");
        if (!Json.str(ret, "created_by").equals(req.userId())) throw ApiError.forbidden("Only its creator can submit this return.");
        setStatus(ret, req, 2582, "");
        return Json.obj("message", "Return submitted successfully.", "response_code", 200);
    }

    /** ReturnOrderVerifyApiResponse / ReturnOrderCancelApiResponse (same route, told apart by the field). */
    private Object verifyOrCancel(Request req) {
        JsonObject ret = find(req.path("return_id"));
        String comment = req.param("comment");
        String reason = req.param("discard_reason");
        int status = status(ret);
        if (comment != null) {
            if (comment.trim().isEmpty()) throw ApiError.badRequest("The comment field is required.");
            int step = step(Json.str(req.user, "role_id"));
            if (step == 0 || status != 2581 + step) throw ApiError.forbidden("This return is not waiting for your verification.");
            ret.addProperty("verify" + step + "_by", req.userId());
            ret.addProperty("verify" + step + "_at", Store.today().toString());
            ret.addProperty("verify" + step + "_comments", comment);
            setStatus(ret, req, status + 1, comment);
            if (status + 1 == 2585) ret.addProperty("is_approved", 1);
            return Json.obj("message", "Return verified successfully.", "response_code", 200);
        }
        if (reason == null || reason.trim().isEmpty()) throw ApiError.badRequest("The discard reason field is required.");
        if (status < 2581 || status > 2584) throw ApiError.badRequest("This return can no longer be cancelled.");
        ret.addProperty("is_discarded", "Y");
        ret.addProperty("discard_reason", reason);
        setStatus(ret, req, 2586, reason);
        return Json.obj("message", "Return cancelled successfully.", "response_code", 200);
    }

    /** BradeFenOrderApiResponse: the draft's reason and batches are replaced while it is not approved. */
    private Object update(Request req) {
        JsonObject ret = find(req.required("ret_inv_id"));
        if (status(ret) > 2584 || Json.num(ret, "is_approved") == 1) throw ApiError.badRequest("An approved or closed return cannot be changed.");
        List<JsonObject> lines = lines(req.required("ret_inv_details"));
        if (lines.isEmpty()) throw ApiError.badRequest("Add at least one product with a quantity.");
        ret.addProperty("return_reason", req.required("return_reason"));
        ret.add("details", Json.tree(lines));
        log(ret, req, status(ret), "Updated");
        return Json.obj("message", "Return updated successfully.", "response_code", 200);
    }

    /** BradeFenOrderApiResponse: the replacement order of an approved return. */
    private Object createOrder(Request req) {
        JsonObject ret = store.find("product_returns", "retinv_no", req.required("retinv_no"));
        if (ret == null) throw ApiError.notFound("Unknown return.");
        if (Json.num(ret, "is_approved") != 1) throw ApiError.badRequest("The return is not approved yet.");
        if (!Json.str(ret, "return_order_id").isEmpty()) throw ApiError.badRequest("This return already has an order.");
        JsonObject order = store.insert("return_orders", Json.obj("return_id", Json.str(ret, "id"),
                "customer_id", req.required("customer_id"), "sbu_id", req.param("sbu_id"),
                "order_detail", req.required("order_detail"), "delivery_address", req.required("delivery_address"),
                "order_note", req.required("order_note"), "sales_area_id", req.param("sales_area_id"),
                "created_by", req.userId(), "order_date", Store.today().toString()));
        ret.addProperty("return_order_id", Json.str(order, "id"));
        return Json.obj("message", "Return order placed successfully.", "response_code", 200);
    }

    /** ReturnOrderDetailsApiResponse: the return with its customer, lines and status history. */
    private Object details(Request req) {
        JsonObject ret = find(req.path("return_id"));
        JsonObject info = summary(ret);
        for (String k : new String[] {"return_order_id", "grn_id", "discard_reason"}) info.addProperty(k, Json.str(ret, k));
        info.addProperty("is_approved", Json.num(ret, "is_approved"));
        info.addProperty("return_status", status(ret));
        JsonArray lines = new JsonArray();
        for (JsonElement e : ret.getAsJsonArray("details")) lines.add(line(e.getAsJsonObject()));
        info.add("inv_details_info", lines);
        for (int step = 1; step <= 3; step++) {
            String by = Json.str(ret, "verify" + step + "_by");
            info.addProperty("verify" + step + "_by", by);
            info.addProperty("verify" + step + "_at", Json.str(ret, "verify" + step + "_at"));
            info.addProperty("verify" + step + "_comments", Json.str(ret, "verify" + step + "_comments"));
            JsonObject user = by.isEmpty() ? null : store.byId("users", by);
            if (user != null) info.add("verify" + step + "_by_info", Json.obj("id", by, "name", Json.str(user, "name"), "username", Json.str(user, "username")));
        }
        return Json.obj("message", "Return details.", "response_code", 200, "return_inv_info", info,
                "return_inv_status", ret.getAsJsonArray("history"));
    }

    /** PendingReturnOrderApiResponse: the returns waiting for this role's verification. */
    private Object pending(Request req) {
        int step = step(req.path("role_id"));
        JsonArray list = new JsonArray();
        for (JsonObject ret : store.all("product_returns")) {
            if (step != 0 && status(ret) == 2581 + step) list.add(summary(ret));
        }
        return Json.obj("message", "Pending returns.", "response_code", 200, "return_inv_list", list);
    }

    /** ReturnHistoryApiResponse: the user's own returns and those waiting for or verified by them, newest first. */
    private Object history(Request req) {
        String me = req.userId();
        int step = step(Json.str(req.user, "role_id"));
        List<JsonObject> rows = new ArrayList<>(store.all("product_returns"));
        rows.sort((a, b) -> Long.compare(Json.num(b, "id"), Json.num(a, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject ret : rows) {
            boolean mine = Json.str(ret, "created_by").equals(me) || (step != 0 && status(ret) == 2581 + step)
                    || me.equals(Json.str(ret, "verify1_by")) || me.equals(Json.str(ret, "verify2_by")) || me.equals(Json.str(ret, "verify3_by"));
            if (!mine) continue;
            JsonObject row = summary(ret);
            String v1 = Json.str(ret, "verify1_by");
            row.addProperty("verify1_by", v1);
            JsonObject user = v1.isEmpty() ? null : store.byId("users", v1);
            if (user != null) row.add("verify1_by_info", Json.obj("id", v1, "name", Json.str(user, "name")));
            list.add(row);
        }
        return Json.obj("message", "Return history.", "response_code", 200, "prod_return_list", list);
    }

    /**
     * CustomerBySrApiResponse (the return customer selection): the active customers of the territory
     * asked for (query territoryId), else of the user's area and the areas under it.
     */
    private Object customersForSr(Request req) {
        String territory = req.param("territoryId");
        java.util.Set<String> areas = new java.util.HashSet<>();
        if (territory != null && !territory.isEmpty()) {
            areas.add(territory);
        } else {
            areas.add(Json.str(req.user, "area_id"));
            boolean grew = true;
            while (grew) {
                grew = false;
                for (JsonObject a : store.all("sales_areas")) {
                    if (areas.contains(Json.str(a, "parent_id")) && areas.add(Json.str(a, "id"))) grew = true;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : store.all("customers")) {
            if (!"active".equals(Json.str(c, "status")) || !areas.contains(Json.str(c, "sales_area_id"))) continue;
            JsonObject area = store.byId("sales_areas", Json.str(c, "sales_area_id"));
            list.add(Json.obj("customer_id", Json.str(c, "id"), "customer_name", Json.str(c, "customer_name"),
                    "customer_code", Json.str(c, "customer_code"), "display_code", Json.str(c, "display_code"),
                    "phone", Json.str(c, "phone"), "address", Json.str(c, "address"), "email", Json.str(c, "email"),
                    "credit_flag", Json.str(c, "credit_flag"), "credit_limit", c.get("credit_limit"),
                    "customer_type", Json.str(c, "customer_type"), "sales_area_id", Json.str(c, "sales_area_id"),
                    "sbu_id", Json.str(c, "sbu_id"), "status", Json.str(c, "status"), "photo", Json.str(c, "photo"),
                    "area_name", Json.str(area, "area_name"), "area_display_code", Json.str(area, "display_code"),
                    "search_keywords", (Json.str(c, "customer_name") + " " + Json.str(c, "display_code")).toLowerCase()));
        }
        return Json.obj("message", "Customer list.", "response_code", 200, "count", list.size(), "customer_list", list);
    }

    // ---- helpers ----

    private JsonObject find(String id) {
        JsonObject ret = store.byId("product_returns", id);
        if (ret == null) throw ApiError.notFound("Unknown return.");
        return ret;
    }

    private static int status(JsonObject ret) {
        return (int) Json.num(ret, "return_status");
    }

    /** 1, 2, 3 for the roles that verify (201, 202, 203), 0 for the others. */
    private static int step(String roleId) {
        switch (roleId == null ? "" : roleId) {
            case "201": return 1;
            case "202": return 2;
            case "203": return 3;
            default: return 0;
        }
    }

    private static String statusName(int status) {
        for (String[] s : STATUSES) if (s[0].equals(String.valueOf(status))) return s[1];
        return "";
    }

    private void setStatus(JsonObject ret, Request req, int status, String comment) {
        ret.addProperty("return_status", status);
        log(ret, req, status, comment);
    }

    /** Adds one line to the status history (ReturnOrderStatus). */
    private void log(JsonObject ret, Request req, int status, String comment) {
        ret.getAsJsonArray("history").add(Json.obj("return_status", status, "status", String.valueOf(status),
                "display_value", statusName(status), "name", Json.str(req.user, "name"), "username", Json.str(req.user, "username"),
                "comments", comment, "date", Store.today() + " 10:00:00"));
    }

    /** The batches of inv_detail (a list, or a list of lists, of ProductBatchApiEntity JSON) with a quantity. */
    private List<JsonObject> lines(String json) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The product details are not valid.");
        }
        collect(root, out);
        return out;
    }

    private void collect(JsonElement e, List<JsonObject> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, out);
            return;
        }
        if (!e.isJsonObject()) return;
        JsonObject b = e.getAsJsonObject();
        long qty = Json.num(b, "qty");
        String prodId = Json.str(b, "prod_id");
        if (qty <= 0 || prodId.isEmpty()) return;
        JsonObject product = store.byId("products", prodId);
        if (product == null) throw ApiError.badRequest("Unknown product " + prodId + ".");
        double price = b.has("baseTp") && !b.get("baseTp").isJsonNull() ? b.get("baseTp").getAsDouble() : 0;
        if (price <= 0) price = product.get("base_tp").getAsDouble();
        out.add(Json.obj("prod_id", prodId, "batch_no", Json.str(b, "batch_no"), "batch_id", Json.str(b, "batchId"),
                "ret_qty", qty, "return_type", Json.str(b, "return_type").isEmpty() ? "R" : Json.str(b, "return_type"),
                "price_per_uom", price, "net_total", price * qty, "mfg_date", Json.str(b, "mfgDate"), "exp_date", Json.str(b, "expDate")));
    }

    /** One line of inv_details_info (InvoiceDetails) with its product. */
    private JsonObject line(JsonObject l) {
        JsonObject p = store.byId("products", Json.str(l, "prod_id"));
        JsonObject out = Json.pick(l, "prod_id", "batch_no", "ret_qty", "return_type", "price_per_uom", "net_total");
        out.addProperty("id", Json.str(l, "batch_id"));
        out.add("batch_price", Json.obj("id", Json.str(l, "batch_id"), "batch_tp", l.get("price_per_uom"),
                "mfg_date", Json.str(l, "mfg_date"), "exp_date", Json.str(l, "exp_date")));
        if (p != null) {
            out.add("prod_info", Json.obj("display_name", Json.str(p, "prod_name"), "display_code", Json.str(p, "display_code"),
                    "base_tp", p.get("base_tp"), "base_qty", 1, "element", p.get("elements"),
                    "product_info", Json.obj("prod_description", Json.str(p, "prod_description"), "com_pack_size", Json.str(p, "com_pack_size"))));
        }
        return out;
    }

    /** The fields every list shows (ReturnInv / ProdReturn) with the customer (CustomerInfo). */
    private JsonObject summary(JsonObject ret) {
        JsonObject c = store.byId("customers", Json.str(ret, "customer_id"));
        JsonObject customer = c == null ? new JsonObject() : Json.obj("id", Json.str(c, "id"), "customer_id", Json.str(c, "id"),
                "display_name", Json.str(c, "customer_name"), "display_code", Json.str(c, "display_code"), "phone", Json.str(c, "phone"),
                "address", Json.str(c, "address"), "credit_flag", Json.str(c, "credit_flag"), "sales_area_id", Json.str(c, "sales_area_id"),
                "sbu_id", Json.str(c, "sbu_id"), "cust_area_info", Json.obj("sales_area", Json.pick(store.byId("sales_areas", Json.str(c, "sales_area_id")), "area_name", "display_code")),
                "replacement_adv", ret.has("replacement_adv") ? ret.get("replacement_adv")
                        : c.has("replacement_adv") ? c.get("replacement_adv") : Json.tree(0));
        return Json.obj("id", Json.str(ret, "id"), "customer_id", Json.str(ret, "customer_id"), "customer_info", customer,
                "retinv_no", Json.str(ret, "retinv_no"), "return_date", Json.str(ret, "return_date"),
                "return_reason", Json.str(ret, "return_reason"), "return_status", String.valueOf(status(ret)),
                "return_status_info", Json.obj("id", String.valueOf(status(ret)), "display_value", statusName(status(ret)),
                        "element_key", String.valueOf(status(ret)), "element_name", statusName(status(ret))),
                "sbu_id", c == null ? "" : Json.str(c, "sbu_id"));
    }
}
