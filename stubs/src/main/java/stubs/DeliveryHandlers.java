// Stand-in for the app's backend (not part of the app): the delivery screens' calls (DeliveryApi,
// InvoiceApi, the invoice part of CollectionApi, the bank lists of HelperApi).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Invoices are the "invoices" collection (seed delivery.json): a delivery assistant (da_id) sees
 * and delivers their own. Delivering sets status "delivered", delivery_flag Y and delivery_date;
 * with a payment it adds a "collections" record (collected_by, doc_date, amount, ...) and lowers
 * due_amount; cancelling sets status "cancelled". A delivered invoice leaves the pending list and
 * shows in the delivery history.
 */
public final class DeliveryHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/pending-delivered-invoice-list", this::pendingList);
        r.post("api/mobile/delivered-invoice-list/{page}/{size}", this::deliveredList);
        r.get("api/mobile/v2/pending-deliver-invoice-details/{invoice_id}", this::invoiceDetails);
        r.post("api/mobile/save-invoice-delivery-info-with-full-due", this::deliverWithFullDue);
        r.post("api/mobile/save-cancel-invoice-delivery-info", this::cancelDelivery);
        r.post("api/mobile/save-invoice-delivery-info-with-payment", this::deliverWithPayment);
        r.post("api/mobile/receive-payment-with-delivered-invoice", this::payDeliveredInvoice);
        r.get("api/common/bank-list", req -> {
            JsonArray banks = new JsonArray();
            for (JsonObject b : store.all("banks")) {
                banks.add(Json.obj("id", Json.str(b, "id"), "name", Json.str(b, "name"), "bb_code", Json.str(b, "bb_code"),
                        "routing_no", Json.str(b, "routing_no"), "district", Json.str(b, "district"), "lvl", Json.str(b, "lvl"),
                        "swift_code", Json.str(b, "swift_code"), "ait_rcv_flag", Json.str(b, "ait_rcv_flag")));
            }
            return Json.obj("bank_info", banks, "count", banks.size(), "message", "Bank list.", "response_code", 200);
        });
        r.get("api/common/branch-list-by-bank/{bank_id}", req -> {
            if (store.byId("banks", req.path("bank_id")) == null) throw ApiError.notFound("Unknown bank.");
            JsonArray branches = new JsonArray();
            for (JsonObject b : store.where("bank_branches", "parent", req.path("bank_id"))) {
                branches.add(Json.pick(b, "id", "parent", "name", "bb_code", "routing_no", "district", "lvl", "swift_code"));
            }
            return Json.obj("branch_info", branches, "count", branches.size(), "message", "Branch list.", "response_code", 200);
        });
    }

    /** PendingDeliveryListApiResponse: the user's pending invoices, newest first. */
    private Object pendingList(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject inv : mine(req, "pending")) list.add(listRow(inv));
        return Json.obj("invoice_list", list, "message", "Pending invoices.", "response_code", 200, "total_count", list.size());
    }

    /**
     * DeliveryHistoryApiResponse: the user's delivered invoices, filtered by the form (keyword in
     * invoice number / customer / territory, from/to delivery date, min/max amount, invoice_status
     * as the filter sheet sends it: "D" = some due left, "Y" = delivered, "P" / "R" = partly / wholly
     * returned, as the invoice's return_flag says), one page of the given size (pages start at 1).
     */
    private Object deliveredList(Request req) {
        int page = Math.max(1, parseInt(req.path("page"), 1));
        int size = Math.max(1, parseInt(req.path("size"), 20));
        String key = lower(req.param("search_keywords"));
        String from = req.param("from_date"), to = req.param("to_date"), status = req.param("invoice_status");
        double min = parseDouble(req.param("min_amt"), -1), max = parseDouble(req.param("max_amt"), -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : mine(req, "delivered")) {
            String date = Json.str(inv, "delivery_date");
            long total = Json.num(inv, "invoice_amount");
            if (!key.isEmpty() && !(lower(Json.str(inv, "invoice_no")).contains(key)
                    || lower(Json.str(inv, "customer_name")).contains(key)
                    || lower(Json.str(inv, "territory_code")).contains(key))) continue;
            if (from != null && !from.isEmpty() && date.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && date.compareTo(to) > 0) continue;
            if (min >= 0 && total < min) continue;
            if (max >= 0 && total > max) continue;
            if ("D".equalsIgnoreCase(status) && Json.num(inv, "due_amount") <= 0) continue;
            if (("P".equalsIgnoreCase(status) || "R".equalsIgnoreCase(status)) && !status.equalsIgnoreCase(Json.str(inv, "return_flag"))) continue;
            rows.add(inv);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "delivery_date")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject inv = rows.get(i);
            JsonObject row = listRow(inv);
            row.addProperty("delivery_date", Json.str(inv, "delivery_date") + " 12:00:00");
            row.addProperty("due_amt", Json.num(inv, "due_amount"));
            row.addProperty("inv_ait", (double) Json.num(inv, "inv_ait"));
            row.addProperty("invoice_status", "Delivered");
            row.addProperty("vat_challan_flag", challanFlag(inv));
            row.addProperty("is_cash_due", Json.num(inv, "due_amount") > 0 ? "Y" : "N");
            list.add(row);
        }
        return Json.obj("invoice_list", list, "message", "Delivered invoices.", "response_code", 200, "total_count", rows.size());
    }

    /** InvoiceDetailsApiResponse of one of the user's invoices. */
    private Object invoiceDetails(Request req) {
        JsonObject inv = own(req, req.path("invoice_id"));
        boolean delivered = "delivered".equals(Json.str(inv, "status"));
        double tp = 0, vat = 0;
        JsonArray details = new JsonArray();
        for (JsonElement e : inv.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            long qty = Json.num(item, "qty");
            double unitTp = Json.num(item, "unit_tp"), unitVat = Json.num(item, "unit_vat");
            tp += qty * unitTp;
            vat += qty * unitVat;
            details.add(Json.obj(
                    "id", Json.str(item, "id"), "product_id", Json.str(item, "product_id"), "invoice_id", Json.str(inv, "id"),
                    "qty", qty, "dlv_qty", delivered ? (item.has("dlv_qty") ? Json.num(item, "dlv_qty") : qty) : 0, "net_qty", qty, "bonus_qty", 0, "bonus_dlv_qty", 0,
                    "unit_tp", unitTp, "unit_vat", unitVat, "discount", 0.0, "net_amount", qty * (unitTp + unitVat),
                    "inv_tp", qty * unitTp, "deal_type", "", "batch_no", Json.str(item, "batch_no"),
                    "product_info", Json.obj("id", parseInt(Json.str(item, "product_id"), 0), "prod_name", Json.str(item, "prod_name"),
                            "prod_code", Json.str(item, "prod_code"), "cust_prod_code", Json.str(item, "prod_code"), "com_pack_size", ""),
                    "offer", Json.obj("offer_type", "", "base_tp", unitTp, "base_vat", unitVat, "discount_pct", 0.0,
                            "discounted_value", 0.0, "is_regular_product", "Y", "is_customer_offer", "N",
                            "price_now_per_qty", unitTp + unitVat, "line_total", qty * unitTp, "vat_total", qty * unitVat,
                            "offer", Json.obj("discount_percentage", 0.0, "bonus_on", 0, "bonus_qty", 0))));
        }
        JsonObject invoice = Json.obj(
                "id", Json.str(inv, "id"), "ds_id", Json.str(inv, "ds_id"), "invoice_no", Json.str(inv, "invoice_no"),
                "delivery_flag", deliveryFlag(inv), "invoice_status", statusText(inv), "is_split_eligible", "N", "is_credit",
                "Y".equals(Json.str(inv, "credit_flag")) ? "0" : "1", "invoice_note", Json.str(inv, "note"),
                "inv_vat", vat, "inv_discount", 0.0, "extra_discount", 0.0, "inv_total", tp + vat, "inv_tp", tp,
                "return_total", 0.0, "ret_tp", 0.0, "ret_vat", 0.0, "inv_ait", (double) Json.num(inv, "inv_ait"), "due_ait", (double) Json.num(inv, "due_ait"),
                "due_amt", (double) Json.num(inv, "due_amount"), "slab_disc_pct", 0.0, "ret_discount", 0.0,
                "delivery_address", Json.str(inv, "customer_address"), "delivery_date", Json.str(inv, "delivery_date"),
                "invoice_date", Json.str(inv, "invoice_date") + " 10:00:00", "customer_id", Json.str(inv, "customer_id"),
                "invoice_details", details,
                "sbu_customer_info", Json.obj("customer_id", Json.str(inv, "customer_id"), "display_name", Json.str(inv, "customer_name"),
                        "credit_flag", Json.str(inv, "credit_flag"), "phone", Json.str(inv, "customer_phone"),
                        "payment_mode", Json.str(inv, "payment_mode"),
                        "customer_info", Json.obj("id", parseInt(Json.str(inv, "customer_id"), 0),
                                "person_info", Json.obj("photo", "", "get_img_path", Json.obj("docUrl", "")))));
        JsonArray statuses = new JsonArray();
        statuses.add(Json.obj("date_time", Json.str(inv, "invoice_date") + " 10:00:00", "status", "Invoiced",
                "status_code", "I", "user_id", Json.str(inv, "da_id"), "user_name", Json.str(inv, "mio_name")));
        if (delivered) {
            statuses.add(Json.obj("date_time", Json.str(inv, "delivery_date") + " 12:00:00", "status", "Delivered",
                    "status_code", "D", "user_id", Json.str(inv, "da_id"), "user_name", Json.str(req.user, "name")));
        }
        return Json.obj("cash_due_amt", delivered ? (double) Json.num(inv, "due_amount") : 0.0, "current_advance", 0.0,
                "current_due", (double) Json.num(inv, "due_amount"), "inv_status", statuses, "invoice", invoice,
                "message", "Invoice details.", "order_status", new JsonArray(), "payment_mode", Json.str(inv, "payment_mode"),
                "response_code", 200, "vat_challan_flag", challanFlag(inv));
    }

    /** Delivered without payment: the whole amount stays due. */
    private Object deliverWithFullDue(Request req) {
        JsonObject inv = pending(req, req.required("invoice_id"));
        req.required("invoice_details");
        deliver(inv);
        return Json.obj("message", "Invoice " + Json.str(inv, "invoice_no") + " delivered with full due.", "response_code", 200);
    }

    /** The delivery is cancelled (a note is required); the invoice leaves the pending list. */
    private Object cancelDelivery(Request req) {
        JsonObject inv = pending(req, req.required("invoice_id"));
        String note = req.required("note");
        inv.addProperty("status", "cancelled");
        inv.addProperty("note", note);
        inv.addProperty("due_amount", 0);
        return Json.obj("message", "Delivery of " + Json.str(inv, "invoice_no") + " cancelled.", "response_code", 200);
    }

    /** Delivered with a payment: the due is the delivered products' value, lowered by the amount in a collection record. */
    private Object deliverWithPayment(Request req) {
        JsonObject inv = pending(req, req.required("invoice_id"));
        long value = deliveredValue(inv, req.required("invoice_details"));
        long amount = amount(req, value);
        deliver(inv);
        inv.addProperty("due_amount", value);
        collect(req, inv, amount);
        return Json.obj("message", "Invoice " + Json.str(inv, "invoice_no") + " delivered; Tk " + amount + " received.", "response_code", 200);
    }

    /** A payment for an invoice delivered earlier. */
    private Object payDeliveredInvoice(Request req) {
        JsonObject inv = own(req, req.required("invoice_id"));
        if (!"delivered".equals(Json.str(inv, "status"))) throw ApiError.badRequest("The invoice is not delivered yet.");
        long amount = amount(req, Json.num(inv, "due_amount"));
        collect(req, inv, amount);
        return Json.obj("message", "Tk " + amount + " received for " + Json.str(inv, "invoice_no") + ".", "response_code", 200);
    }

    // --- helpers

    private List<JsonObject> mine(Request req, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : store.where("invoices", "da_id", req.userId())) {
            if (status.equals(Json.str(inv, "status"))) out.add(inv);
        }
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "invoice_date")).reversed());
        return out;
    }

    private JsonObject own(Request req, String id) {
        JsonObject inv = store.byId("invoices", id);
        if (inv == null || !req.userId().equals(Json.str(inv, "da_id"))) throw ApiError.notFound("Invoice not found.");
        return inv;
    }

    private JsonObject pending(Request req, String id) {
        JsonObject inv = own(req, id);
        if (!"pending".equals(Json.str(inv, "status"))) throw ApiError.badRequest("The invoice is not pending delivery.");
        return inv;
    }

    private static void deliver(JsonObject inv) {
        inv.addProperty("status", "delivered");
        inv.addProperty("delivery_date", Store.today().toString());
    }

    /**
     * The value of what is delivered: invoice_details is the app's product list (id, dlv_qty = the
     * edited quantity, at most the invoiced qty); each item keeps its dlv_qty.
     */
    private static long deliveredValue(JsonObject inv, String invoiceDetails) {
        JsonArray sent;
        try {
            sent = JsonParser.parseString(invoiceDetails).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The invoice details must be a product list.");
        }
        long value = 0;
        for (JsonElement e : inv.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            long qty = Json.num(item, "qty");
            for (JsonElement p : sent) {
                if (p.isJsonObject() && Json.str(item, "id").equals(Json.str(p.getAsJsonObject(), "id"))) {
                    qty = Math.min(qty, Json.num(p.getAsJsonObject(), "dlv_qty"));
                }
            }
            item.addProperty("dlv_qty", qty);
            value += qty * (Json.num(item, "unit_tp") + Json.num(item, "unit_vat"));
        }
        return value;
    }

    /** The collected amount: a whole number from 1 to the due amount. */
    private static long amount(Request req, long due) {
        long amount;
        try {
            amount = Long.parseLong(req.required("amount").trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The amount must be a whole number.");
        }
        if (amount < 1 || amount > due) throw ApiError.badRequest("The amount must be between 1 and the due amount (Tk " + due + ").");
        return amount;
    }

    /** Adds the collection record of this payment and lowers the invoice's due (its AIT due for a challan). */
    static void collect(Request req, JsonObject inv, long amount) {
        String mode = req.required("collection_mode").toUpperCase();
        if (!mode.equals("CASH")) {
            req.required("doc_no");
            req.required("bank_code");
        }
        String today = Store.today().toString();
        String docDate = req.param("doc_date");
        req.store.insert("collections", Json.obj(
                "customer_id", Json.str(inv, "customer_id"), "invoice_id", Json.str(inv, "id"), "ds_id", Json.str(inv, "ds_id"),
                "collected_by", req.userId(), "collection_mode", mode,
                "doc_date", docDate == null || docDate.isEmpty() || docDate.matches("\\d+") ? today : docDate,
                "collection_date", today, "doc_no", orEmpty(req.param("doc_no")), "bank_code", orEmpty(req.param("bank_code")),
                "branch_code", orEmpty(req.param("branch_code")), "bank_ac_no", orEmpty(req.param("bank_ac_no")),
                "has_document", req.param("base64_encoded_file") != null, "amount", amount, "status", "active"));
        String due = dueField(mode);
        inv.addProperty(due, Json.num(inv, due) - amount);
    }

    /** The fields of a pending/delivered list row (apiresponse.delivery.Invoice / DeliveryHistory). */
    private static JsonObject listRow(JsonObject inv) {
        return Json.obj(
                "area_name", Json.str(inv, "territory_code"), "credit_flag", Json.str(inv, "credit_flag"),
                "customer_address", Json.str(inv, "customer_address"), "customer_email", "", "customer_id", Json.str(inv, "customer_id"),
                "customer_phone", Json.str(inv, "customer_phone"), "customer_photo", "", "delivered_by", Json.str(inv, "da_id"),
                "delivery_address", Json.str(inv, "customer_address"), "delivery_flag", deliveryFlag(inv),
                "display_code", Json.str(inv, "customer_id"), "display_name", Json.str(inv, "customer_name"),
                "invoice_date", Json.str(inv, "invoice_date") + " 10:00:00", "invoice_id", Json.str(inv, "id"),
                "invoice_no", Json.str(inv, "invoice_no"), "invoice_total", (double) Json.num(inv, "invoice_amount"),
                "mio_name", Json.str(inv, "mio_name"), "net_total", String.valueOf(Json.num(inv, "invoice_amount")),
                "schd_delivery_flag", "N", "search_key", Json.str(inv, "invoice_no"), "special_discount", 0.0,
                "territory_code", Json.str(inv, "territory_code"), "territory_id", Json.str(inv, "territory_id"));
    }

    private static String deliveryFlag(JsonObject inv) {
        switch (Json.str(inv, "status")) {
            case "delivered": return "Y";
            case "cancelled": return "R";
            default: return "N";
        }
    }

    /** The invoice's due that a payment of this mode settles: a challan pays its AIT (due_ait), the others its goods (due_amount). */
    static String dueField(String mode) {
        return "CHALLAN".equalsIgnoreCase(mode) ? "due_ait" : "due_amount";
    }

    /** Whether the customer pays this invoice's VAT by challan (the invoice's vat_challan_flag, "N" unless "Y"). */
    static String challanFlag(JsonObject inv) {
        return "Y".equals(Json.str(inv, "vat_challan_flag")) ? "Y" : "N";
    }

    private static String statusText(JsonObject inv) {
        switch (Json.str(inv, "status")) {
            case "delivered": return "Delivered";
            case "cancelled": return "Cancelled";
            default: return "Pending";
        }
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double parseDouble(String s, double fallback) {
        try {
            return s == null || s.trim().isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
