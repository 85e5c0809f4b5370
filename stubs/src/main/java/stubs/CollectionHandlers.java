// Stand-in for the app's backend (not part of the app): the collection screens' calls (CollectionApi:
// collections, payments from a customer; CustomerApi's customers with dues; HelperApi's territories).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections are the "collections" collection (seed collections.json; DeliveryHandlers adds the
 * ones taken with a delivery). A customer's due is the sum of due_amount of their delivered
 * invoices in the user's sales area (seed delivery.json) plus their AIT due (due_ait), which is
 * also served alone (total_due_ait); a payment from a customer lowers those dues (a challan their
 * due_ait) oldest invoice first and adds one collection per invoice it settles. Cancelling a
 * collection sets its status "cancelled" and gives its amount back to the invoice's due (a challan's to its AIT due).
 */
public final class CollectionHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/get-collection-list/{customerId}/{dsId}", this::invoiceCollections);
        r.get("api/common/cancel-collection/{id}", this::cancelCollection);
        r.post("api/mobile/get-all-payment-data/{page}/{size}", this::collectionHistory);
        r.get("api/common/get-customer-list-for-payment", this::customersWithDues);
        r.post("api/common/v2/receive-payment-from-customer", this::paymentFromCustomer);
        r.get("api/web/get-territory-list", this::territories);
    }

    /** InvoiceCollectionDetailsApiResponse: the active collections of one delivery (ds_id) of a customer. */
    private Object invoiceCollections(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("collections", "ds_id", req.path("dsId"))) {
            if (!Json.str(c, "customer_id").equals(req.path("customerId")) || cancelled(c)) continue;
            JsonObject row = collectionRow(c);
            row.add("schedule_detail_info", Json.obj("ds_id", Json.str(c, "ds_id"), "invoice_id", Json.str(c, "invoice_id"),
                    "customer_id", Json.str(c, "customer_id"), "collected_amt", String.valueOf(Json.num(c, "amount"))));
            row.addProperty("status", Json.str(c, "status"));
            list.add(row);
        }
        return Json.obj("collection_list", list, "message", "Collections.", "response_code", 200);
    }

    /** CollectionDeleteApiResponse: only the collector may cancel their own active collection. */
    private Object cancelCollection(Request req) {
        JsonObject c = store.byId("collections", req.path("id"));
        if (c == null || cancelled(c)) throw ApiError.notFound("Collection not found.");
        if (!req.userId().equals(Json.str(c, "collected_by"))) throw ApiError.forbidden("Only the collector can cancel this collection.");
        c.addProperty("status", "cancelled");
        JsonObject inv = store.byId("invoices", Json.str(c, "invoice_id"));
        String due = DeliveryHandlers.dueField(Json.str(c, "collection_mode"));
        if (inv != null) inv.addProperty(due, Json.num(inv, due) + Json.num(c, "amount"));
        return Json.obj("response_code", 200, "code", "200", "message", "Collection cancelled.");
    }

    /**
     * GaltaTorApiResponse: the user's active collections, newest first, filtered by the form
     * (collection_mode, from_date/to_date on doc_date, min_amt/max_amt, search_keywords in the
     * customer name or document number), one page (pages start at 1).
     */
    private Object collectionHistory(Request req) {
        int page = Math.max(1, DeliveryHandlers.parseInt(req.path("page"), 1));
        int size = Math.max(1, DeliveryHandlers.parseInt(req.path("size"), 20));
        String mode = DeliveryHandlers.lower(req.param("collection_mode"));
        String from = req.param("from_date"), to = req.param("to_date");
        double min = DeliveryHandlers.parseDouble(req.param("min_amt"), -1), max = DeliveryHandlers.parseDouble(req.param("max_amt"), -1);
        String key = DeliveryHandlers.lower(req.param("search_keywords"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("collections", "collected_by", req.userId())) {
            if (cancelled(c)) continue;
            String date = Json.str(c, "doc_date");
            long amount = Json.num(c, "amount");
            if (!mode.isEmpty() && !mode.equals(DeliveryHandlers.lower(Json.str(c, "collection_mode")))) continue;
            if (from != null && !from.isEmpty() && date.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && date.compareTo(to) > 0) continue;
            if (min >= 0 && amount < min) continue;
            if (max >= 0 && amount > max) continue;
            if (!key.isEmpty() && !(DeliveryHandlers.lower(customerName(c)).contains(key)
                    || DeliveryHandlers.lower(Json.str(c, "doc_no")).contains(key))) continue;
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "doc_date")).thenComparing(o -> Json.num(o, "id")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(collectionRow(rows.get(i)));
        return Json.obj("collection", list, "message", "Collections.", "response_code", 200, "total_count", rows.size());
    }

    /** CustomerForPaymentApiResponse: customers with a due in the user's area (optionally one territory). */
    private Object customersWithDues(Request req) {
        String territory = req.param("territoryId");
        Map<String, JsonObject> byCustomer = new LinkedHashMap<>();
        Map<String, Long> due = new LinkedHashMap<>();
        Map<String, Long> ait = new LinkedHashMap<>();
        for (JsonObject inv : store.where("invoices", "sales_area_id", Json.str(req.user, "area_id"))) {
            if (!"delivered".equals(Json.str(inv, "status")) || Json.num(inv, "due_amount") <= 0) continue;
            if (territory != null && !territory.isEmpty() && !territory.equals(Json.str(inv, "territory_id"))) continue;
            byCustomer.putIfAbsent(Json.str(inv, "customer_id"), inv);
            due.merge(Json.str(inv, "customer_id"), Json.num(inv, "due_amount"), Long::sum);
            ait.merge(Json.str(inv, "customer_id"), Json.num(inv, "due_ait"), Long::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : byCustomer.entrySet()) {
            JsonObject inv = e.getValue();
            double d = due.get(e.getKey()), a = ait.get(e.getKey());
            list.add(Json.obj("address", Json.str(inv, "customer_address"), "area_display_code", Json.str(inv, "territory_code"),
                    "area_lvl", "4", "area_name", Json.str(inv, "territory_code"), "cash_due", d, "composite_key", e.getKey(),
                    "credit_flag", Json.str(inv, "credit_flag"), "credit_limit", 0.0, "current_advance", 0.0, "current_due", d + a,
                    "customer_code", e.getKey(), "customer_id", e.getKey(), "customer_name", Json.str(inv, "customer_name"),
                    "customer_type", "Chemist", "display_code", e.getKey(), "email", "", "payment_mode", Json.str(inv, "payment_mode"),
                    "phone", Json.str(inv, "customer_phone"), "photo", "", "sales_area_id", Json.str(inv, "sales_area_id"),
                    "sbu_id", "1", "search_keywords", Json.str(inv, "customer_name"), "status", "A", "total_due_ait", a,
                    "vat_challan_flag", DeliveryHandlers.challanFlag(inv)));
        }
        return Json.obj("count", list.size(), "customer_list", list, "message", "Customers with dues.", "response_code", 200);
    }

    /** A payment from a customer: settles their delivered invoices' dues (a challan their AIT dues), oldest first. */
    private Object paymentFromCustomer(Request req) {
        String customerId = req.required("customer_id");
        long amount;
        try {
            amount = Long.parseLong(req.required("amount").trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The amount must be a whole number.");
        }
        String dueField = DeliveryHandlers.dueField(req.param("collection_mode"));
        List<JsonObject> open = new ArrayList<>();
        long totalDue = 0;
        for (JsonObject inv : store.where("invoices", "customer_id", customerId)) {
            if ("delivered".equals(Json.str(inv, "status")) && Json.num(inv, dueField) > 0) {
                open.add(inv);
                totalDue += Json.num(inv, dueField);
            }
        }
        if (open.isEmpty()) throw ApiError.badRequest("This customer has no due.");
        if (amount < 1 || amount > totalDue) throw ApiError.badRequest("The amount must be between 1 and the due amount (Tk " + totalDue + ").");
        open.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "invoice_date")));
        long left = amount;
        for (JsonObject inv : open) {
            if (left == 0) break;
            long part = Math.min(left, Json.num(inv, dueField));
            DeliveryHandlers.collect(req, inv, part);
            left -= part;
        }
        return Json.obj("message", "Tk " + amount + " received.", "response_code", 200);
    }

    /** TerritoryListApiResponse: the territories of the user's area's invoices (seed: the territory of each invoice). */
    private Object territories(Request req) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject inv : store.where("invoices", "sales_area_id", Json.str(req.user, "area_id"))) {
            seen.putIfAbsent(Json.str(inv, "territory_id"), inv);
        }
        JsonArray list = new JsonArray();
        for (JsonObject inv : seen.values()) {
            list.add(Json.obj("id", Json.str(inv, "territory_id"), "area_name", "Territory " + Json.str(inv, "territory_code"),
                    "display_code", Json.str(inv, "territory_code"), "status", "A", "warehouse_id", "1", "microunions", new JsonArray()));
        }
        return Json.obj("count", list.size(), "message", "Territories.", "response_code", 200, "territory_list", list);
    }

    // --- helpers

    private JsonObject collectionRow(JsonObject c) {
        JsonObject bank = store.byId("banks", Json.str(c, "bank_code"));
        JsonObject branch = store.byId("bank_branches", Json.str(c, "branch_code"));
        return Json.obj(
                "id", Json.str(c, "id"), "amount", (double) Json.num(c, "amount"), "bank_ac_no", Json.str(c, "bank_ac_no"),
                "bank_code", Json.str(c, "bank_code"), "bank_info", bank == null ? null : Json.pick(bank, "id", "parent", "lvl", "name", "bb_code", "routing_no", "district"),
                "branch_code", Json.str(c, "branch_code"), "branch_info", branch == null ? null : Json.pick(branch, "id", "parent", "lvl", "name", "bb_code", "routing_no", "district"),
                "cm_id", Json.str(c, "id"), "collection_date", Json.str(c, "collection_date") + " 12:00:00",
                "collection_mode", Json.str(c, "collection_mode"), "customer_id", Json.str(c, "customer_id"),
                "customer_info", Json.obj("customer_code", Json.str(c, "customer_id"), "customer_name", customerName(c),
                        "id", DeliveryHandlers.parseInt(Json.str(c, "customer_id"), 0)),
                "doc_date", Json.str(c, "doc_date"), "doc_id", "", "doc_no", Json.str(c, "doc_no"), "docs", new JsonArray(),
                "ds_id", Json.str(c, "ds_id"), "dsd_id", "", "is_adjusted", "N", "mr_id", "MR-" + Json.str(c, "id"),
                "pending_amt", "0", "adjusted_amt", "0", "sbu_id", "1", "search_key", customerName(c), "unadjusted_amt", 0.0);
    }

    private String customerName(JsonObject c) {
        JsonObject inv = store.byId("invoices", Json.str(c, "invoice_id"));
        return Json.str(inv, "customer_name");
    }

    private static boolean cancelled(JsonObject c) {
        return "cancelled".equals(Json.str(c, "status"));
    }
}
