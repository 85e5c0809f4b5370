// Stand-in for the app's backend (not part of the app): the order screens' calls (OrderApi, ProductApi,
// the delivery dates of HelperApi).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders are the "orders" collection (seed orders.json): created_by is the user who placed it,
 * status a word (submitted, pending, verified, approved, delivered, cancelled; the home summaries
 * skip cancelled ones) and items its products. A placed order is "submitted"; a customer with a
 * submitted or pending order has a pending order (the new-order screen opens it instead). A manager
 * verifies submitted orders (-> verified) or cancels them. Products (seed products.json) carry
 * TP, VAT, offer and batches; "product_factors" tie products to customers.
 */
public final class OrderHandlers implements Area {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("api/mobile/check-customer-pending-order/{customer_id}", this::pendingOrder);
        r.get("api/web/customer-prod-list-by-factor/{customerId}", this::productFactors);
        r.get("api/web/v2/search-product-data-list", this::productList);
        r.get("api/common/get-product-batch-list/{productId}", this::productBatches);
        r.post("api/web/v2/find-product-offer", this::productPrices);
        r.get("api/mobile/get-predefined-delivery-date/{area_id}", this::deliveryDates);
        r.post("api/mobile/get-order-offer", this::specialDiscount);
        r.post("api/mobile/create-order", this::placeOrder);
        r.put("api/mobile/edit-order", this::editOrder);
        r.post("api/mobile/all-order-history-detail", this::orderHistory);
        r.get("api/mobile/v2/get-order-details/{order_id}", this::orderDetails);
        r.get("api/web/cancel-order/{order_id}", this::cancelOrder);
        r.post("api/mobile/get-pending-review-order-list", this::pendingReviewList);
        r.put("api/mobile/review-selected-pending-order/{order_id}", this::verifyOrder);
        r.put("api/mobile/cancel-order-verification/{order_id}", this::cancelVerification);
        r.get("api/web/v2/verify-selected-order", this::verifySelected);
        r.get("api/web/v2/multiple-order-cancellation", this::cancelSelected);
    }

    // ---- products ----

    /** ProductListApiResponse: every active product. */
    private Object productList(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.all("products")) list.add(product(p));
        return Json.obj("count", list.size(), "message", "Product list.", "product_list", list, "response_code", 200);
    }

    private JsonObject product(JsonObject p) {
        JsonArray elements = new JsonArray();
        JsonElement el = p.get("elements");
        if (el != null && el.isJsonArray()) for (JsonElement e : el.getAsJsonArray()) elements.add(e);
        return Json.obj("base_mrp", dbl(p, "base_mrp"), "base_tp", dbl(p, "base_tp"), "base_vat", dbl(p, "base_vat"),
                "business_unit", Json.str(p, "business_unit"), "code_id", Json.str(p, "code_id"),
                "com_pack_desc", Json.str(p, "com_pack_desc"), "com_pack_size", Json.str(p, "com_pack_size"),
                "display_code", Json.str(p, "display_code"), "element", elements, "id", Json.str(p, "id"),
                "min_qty", Json.num(p, "min_qty"), "mtp", dbl(p, "mtp"), "offer", Json.str(p, "offer"),
                "offer_type", Json.str(p, "offer_type"), "prod_class", Json.str(p, "prod_class"),
                "prod_code", Json.str(p, "prod_code"), "prod_description", Json.str(p, "prod_description"),
                "prod_group", Json.str(p, "prod_group"), "prod_id", Json.str(p, "id"), "prod_name", Json.str(p, "prod_name"),
                "prod_offer_description", Json.str(p, "prod_offer_description"), "search_keywords", Json.str(p, "search_keywords"),
                "start_date", Json.str(p, "start_date"), "status", "1", "uom", Json.str(p, "uom"), "valid_until", Json.str(p, "valid_until"));
    }

    /** ProductFactorApiResponse: the customer's product factors. */
    private Object productFactors(Request req) {
        String customer = req.path("customerId");
        if (store.byId("customers", customer) == null) throw ApiError.notFound("Unknown customer.");
        JsonArray list = new JsonArray();
        for (JsonObject f : store.where("product_factors", "customer_id", customer)) {
            list.add(Json.obj("customer_id", customer, "factor", Json.num(f, "factor"), "id", Json.num(f, "id"), "prod_id", Json.str(f, "prod_id")));
        }
        return Json.obj("cust_prod_factors", list, "message", "Product factors.", "response_code", 200);
    }

    /** ProductBatchApiResponse: the product's batches. */
    private Object productBatches(Request req) {
        JsonObject p = store.byId("products", req.path("productId"));
        if (p == null) throw ApiError.notFound("Unknown product.");
        JsonArray list = new JsonArray();
        for (JsonObject b : store.where("product_batches", "prod_id", req.path("productId"))) {
            list.add(Json.obj("adm_sbu_prod_info", Json.obj("prod_name", Json.str(p, "prod_name"), "prod_code", Json.str(p, "prod_code"),
                            "base_tp", dbl(p, "base_tp"), "base_vat", dbl(p, "base_vat"), "base_qty", 1),
                    "batch_no", Json.str(b, "batch_no"), "exp_date", Json.str(b, "exp_date") + " 00:00:00", "id", Json.str(b, "id"),
                    "mfg_date", Json.str(b, "mfg_date") + " 00:00:00", "prod_id", Json.str(b, "prod_id"), "return_status", "Y"));
        }
        return Json.obj("batch_list", list, "message", "Batch list.", "response_code", 200);
    }

    /**
     * ProductUpdatePriceApiResponse: the prices of the customer's cart (prod_details: the cart rows as
     * JSON, prod_id and quantity read): TP and VAT from the product, the line total TP x quantity.
     */
    private Object productPrices(Request req) {
        String customer = req.required("customer_id");
        req.required("sbu_id");
        if (store.byId("customers", customer) == null) throw ApiError.notFound("Unknown customer.");
        JsonArray data = new JsonArray();
        for (JsonObject row : jsonRows(req.required("prod_details"))) {
            String id = Json.str(row, "prod_id");
            JsonObject p = store.byId("products", id);
            if (p == null) throw ApiError.badRequest("Unknown product " + id + ".");
            long qty = Json.num(row, "quantity");
            if (qty <= 0) throw ApiError.badRequest("The quantity of " + Json.str(p, "prod_name") + " must be at least 1.");
            double tp = dbl(p, "base_tp"), vat = dbl(p, "base_vat");
            data.add(Json.obj("base_tp", tp, "base_uom", Json.str(p, "uom"), "base_vat", vat, "customer_offer_id", "",
                    "discount_pct", 0.0, "discounted_value", 0.0, "is_customer_offer", "N", "is_regular_product", "Y",
                    "line_total", round(tp * qty), "offer_accept", "N", "offer_type", Json.str(p, "offer_type"),
                    "price_now_per_qty", tp, "prod_code", Json.str(p, "prod_code"), "prod_id", id, "prod_name", Json.str(p, "prod_name"),
                    "product_offer_id", "", "quantity", qty, "requested_qty", qty, "uom", Json.str(p, "uom"), "vat_total", round(vat * qty)));
        }
        return Json.obj("data", data, "is_customer_offer", "N", "message", "Product prices.", "response_code", 200);
    }

    /** EstimatedDeliveryDatesApiResponse: the next three days, 10:00. */
    private Object deliveryDates(Request req) {
        JsonArray dates = new JsonArray();
        for (int i = 1; i <= 3; i++) dates.add(Store.today().plusDays(i) + " 10:00:00");
        return Json.obj("message", "Delivery dates.", "response_code", 200, "upcomming_delivery_date", dates);
    }

    /** OrderSpecialDiscountApiResponse: 1% off orders of Tk 20,000 or more, at most Tk 1,000. */
    private Object specialDiscount(Request req) {
        double amount;
        try {
            amount = Double.parseDouble(req.required("amount"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("The amount must be a number.");
        }
        double discount = amount >= 20000 ? Math.min(1000, round(amount * 0.01)) : 0.0;
        return Json.obj("discount_data", Json.obj("discounted_tk", discount, "max_discount", 1000.0, "order_amount_now", round(amount - discount)),
                "message", "Order offer.", "response_code", 200);
    }

    // ---- orders ----

    /** CustomerPendingOrderApiResponse: the customer's order still waiting (submitted or pending), or none. */
    private Object pendingOrder(Request req) {
        String customer = req.path("customer_id");
        if (store.byId("customers", customer) == null) throw ApiError.notFound("Unknown customer.");
        JsonObject pending = null;
        for (JsonObject o : store.where("orders", "customer_id", customer)) {
            String s = Json.str(o, "status");
            if (s.equals("submitted") || s.equals("pending")) pending = o;
        }
        if (pending == null) return Json.obj("message", "No pending order.", "order", null, "response_code", 200);
        JsonObject c = store.byId("customers", customer);
        return Json.obj("message", "The customer has a pending order.", "response_code", 200, "order", Json.obj(
                "credit_flag", Json.str(c, "credit_flag"), "customer_address", Json.str(c, "address"), "customer_id", customer,
                "customer_name", Json.str(c, "customer_name"), "customer_photo", "", "delivery_address", Json.str(pending, "delivery_address"),
                "display_code", Json.str(c, "display_code"), "order_date", Json.str(pending, "order_date"), "order_id", Json.str(pending, "id"),
                "order_no", Json.str(pending, "order_no"), "order_note", Json.str(pending, "order_note"), "search_key", "",
                "status", label(pending), "status_code", code(pending), "territory_code", ""));
    }

    /**
     * PlaceRegularOrderApiResponse: a new submitted order of the user for the customer, with the
     * products of order_detail (the priced cart as JSON: prod_id, quantity, baseTp, baseVat).
     */
    private Object placeOrder(Request req) {
        String customer = req.required("customer_id");
        String sbu = req.required("sbu_id");
        String address = req.required("delivery_address");
        String phone = req.required("phone");
        String area = req.required("sales_area_id");
        JsonObject c = store.byId("customers", customer);
        if (c == null) throw ApiError.notFound("Unknown customer.");
        if (!phone.matches("01\\d{9}")) throw ApiError.badRequest("The phone must be a mobile number (01XXXXXXXXX).");
        JsonArray items = items(req.required("order_detail"), "baseTp", "baseVat");
        if (items.size() == 0) throw ApiError.badRequest("The order has no products.");
        String id = String.valueOf(nextId());
        String no = String.format("ORD-%04d", Integer.parseInt(id) - 9000);
        JsonObject order = Json.obj("id", id, "order_no", no, "customer_id", customer, "sales_area_id", area, "sbu_id", sbu,
                "created_by", req.userId(), "order_date", Store.today().toString(), "order_time", "10:00:00",
                "status", "submitted", "delivery_address", address, "phone", phone, "order_note", str(req.param("order_note")),
                "est_delivery_date", str(req.param("est_delivery_date")), "latitude", str(req.param("latitude")),
                "longitude", str(req.param("longitude")), "app_version", str(req.param("app_version")), "items", items);
        total(order);
        store.insert("orders", order);
        history(order, "Submitted", req);
        return Json.obj("message", "Order " + no + " placed successfully.", "response_code", 200);
    }

    /** PlaceRegularOrderApiResponse: a submitted order of the user (any, for a manager) with new products, address, note, area and date. */
    private Object editOrder(Request req) {
        JsonObject order = visible(req, req.required("order_id"));
        if (!Json.str(order, "status").equals("submitted")) throw ApiError.badRequest("Only a submitted order can be updated.");
        if (!Json.str(order, "customer_id").equals(req.required("customer_id"))) throw ApiError.badRequest("The order is not this customer's.");
        JsonArray items = items(req.required("order_detail"), "unitTp", "unitVat");
        if (items.size() == 0) throw ApiError.badRequest("The order has no products.");
        order.add("items", items);
        order.addProperty("delivery_address", req.required("delivery_address"));
        order.addProperty("order_note", str(req.param("order_note")));
        order.addProperty("sales_area_id", req.required("territory_id"));
        order.addProperty("est_delivery_date", req.required("est_delivery_date"));
        total(order);
        history(order, "Updated", req);
        return Json.obj("message", "Order " + Json.str(order, "order_no") + " updated successfully.", "response_code", 200);
    }

    /** OrderHistoryApiResponse: the user's orders, newest first, filtered by status code, dates and keyword, one page. */
    private Object orderHistory(Request req) {
        String status = req.param("order_status"), from = req.param("from_date"), to = req.param("to_date");
        String key = str(req.param("keyword")).toLowerCase();
        int page = Math.max(1, parseInt(req.param("page"), 1)), size = Math.max(1, parseInt(req.param("size"), 20));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.where("orders", "created_by", req.userId())) {
            JsonObject c = customer(o);
            String day = Json.str(o, "order_date");
            if (status != null && !status.isEmpty() && !code(o).equals(status)) continue;
            if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!key.isEmpty() && !(Json.str(o, "order_no").toLowerCase().contains(key) || Json.str(c, "customer_name").toLowerCase().contains(key))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "order_date") + Json.str(o, "order_time")).thenComparing(o -> Integer.parseInt(Json.str(o, "id"))).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject o = rows.get(i), c = customer(o);
            boolean delivered = Json.str(o, "status").equals("delivered");
            list.add(Json.obj("credit_flag", Json.str(c, "credit_flag"), "customer_address", Json.str(c, "address"),
                    "customer_id", Json.str(o, "customer_id"), "customer_name", Json.str(c, "customer_name"), "customer_photo", "",
                    "delivered_by", "", "delivery_address", Json.str(o, "delivery_address"), "delivery_flag", delivered ? "Y" : "N",
                    "display_code", Json.str(c, "display_code"), "inv_id", "", "inv_status", "", "offer_accept", "N",
                    "order_date", Json.str(o, "order_date") + " " + orderTime(o), "order_id", Json.str(o, "id"),
                    "order_no", Json.str(o, "order_no"), "order_note", Json.str(o, "order_note"), "order_type", "470",
                    "search_key", "", "so_share_split", "N", "sr_name", "", "status", label(o), "status_code", code(o),
                    "territory_code", Json.str(c, "display_code"), "total_bill", Json.num(o, "order_amount")));
        }
        return Json.obj("message", "Order history.", "order_list", list, "response_code", 200, "total_count", rows.size());
    }

    /** OrderDetailsApiResponse: the order with its customer, products, totals and status history. */
    private Object orderDetails(Request req) {
        JsonObject o = visible(req, req.path("order_id"));
        JsonObject c = customer(o);
        JsonArray details = new JsonArray();
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            long qty = Json.num(it, "qty");
            double tp = it.get("unit_tp").getAsDouble(), vat = it.get("unit_vat").getAsDouble();
            details.add(Json.obj("allowed_qty", qty, "available_stock", 1000, "base_uom", "PCS", "bonus_qty", 0,
                    "cash_total", 0.0, "created_at", Json.str(o, "order_date"), "created_by", Json.str(o, "created_by"),
                    "credit_total", 0.0, "current_stock", 1000, "cust_offer_id", "", "deal_type", "", "discount", 0.0,
                    "display_uom", "PCS", "foc_qty", 0, "id", Json.str(it, "prod_id"), "is_invoiced", "N", "is_regular_product", "Y",
                    "is_splitted", "N", "is_suspicius_qty", "N", "net_amount", round((tp + vat) * qty), "net_qty", qty,
                    "order_id", Json.str(o, "id"), "original_qty", qty, "prod_offer_id", "", "product_id", Json.str(it, "prod_id"),
                    "product_info", Json.obj("id", Json.str(it, "prod_id"), "prod_code", Json.str(it, "prod_code"), "prod_name", Json.str(it, "prod_name")),
                    "qty", qty, "qty_ch_toll_pct", "", "qty_var_pct", "", "ref_id", "", "standard_tp", tp, "status", "A",
                    "tp", round(tp * qty), "transit_stock", "", "unit_discount", 0.0, "unit_tp", tp, "unit_vat", vat,
                    "updated_at", "", "updated_by", "", "vat", round(vat * qty)));
        }
        double grossTp = 0, vat = 0;
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            grossTp += it.get("unit_tp").getAsDouble() * Json.num(it, "qty");
            vat += it.get("unit_vat").getAsDouble() * Json.num(it, "qty");
        }
        JsonObject order = Json.obj("id", Json.str(o, "id"), "order_no", Json.str(o, "order_no"), "customer_id", Json.str(o, "customer_id"),
                "customer_name", Json.str(c, "customer_name"), "customer_photo", "", "customer_type", Json.str(c, "customer_type"),
                "credit_flag", Json.str(c, "credit_flag"), "phone", Json.str(o, "phone").isEmpty() ? Json.str(c, "phone") : Json.str(o, "phone"),
                "delivery_address", Json.str(o, "delivery_address").isEmpty() ? Json.str(c, "address") : Json.str(o, "delivery_address"),
                "area_name", areaName(o), "territory_id", Json.str(o, "sales_area_id"), "sbu_id", Json.str(o, "sbu_id"),
                "order_date", Json.str(o, "order_date") + " " + orderTime(o), "created_at", Json.str(o, "order_date"),
                "created_by", Json.str(o, "created_by"), "submit_date", Json.str(o, "order_date"),
                "est_delivery_date", Json.str(o, "est_delivery_date").length() == 10 ? Json.str(o, "est_delivery_date") + " 00:00:00" : Json.str(o, "est_delivery_date"), "order_note", Json.str(o, "order_note"),
                "order_status", code(o), "order_status_description", label(o), "order_type", "470", "status", code(o),
                "gross_tp", round(grossTp), "total_vat", round(vat), "gross_total", round(grossTp + vat),
                "total_discount", 0.0, "special_discount", 0.0, "special_discount_amt", 0.0, "special_discount_pct", 0.0,
                "net_total", round(grossTp + vat), "net_payable", round(grossTp + vat), "original_total", round(grossTp + vat),
                "advance", 0.0, "cash_due", 0.0, "cash_total", 0.0, "credit_total", 0.0, "extra_discount", 0.0,
                "invoice_id", "", "verified_by", Json.str(o, "verified_by"), "approved_by", "", "order_details", details);
        JsonArray statuses = new JsonArray();
        JsonElement h = o.get("history");
        if (h != null && h.isJsonArray()) for (JsonElement e : h.getAsJsonArray()) statuses.add(e);
        return Json.obj("current_advance", 0.0, "current_due", (double) Json.num(c, "current_due"), "message", "Order details.",
                "order", order, "order_status", statuses, "response_code", 200);
    }

    /** RegularOrderCancelApiResponse: a submitted or pending order is cancelled (its placer or a manager). */
    private Object cancelOrder(Request req) {
        JsonObject o = visible(req, req.path("order_id"));
        String s = Json.str(o, "status");
        if (!(s.equals("submitted") || s.equals("pending"))) throw ApiError.badRequest("Only a submitted order can be cancelled.");
        o.addProperty("status", "cancelled");
        history(o, "Cancelled", req);
        return Json.obj("message", "Order " + Json.str(o, "order_no") + " cancelled.", "response_code", 200);
    }

    /** PendingReviewOrderApiResponse: the submitted orders of the manager's team (not the manager's own), filtered, one page. */
    private Object pendingReviewList(Request req) {
        String status = req.param("order_status"), from = req.param("from_date"), to = req.param("to_date");
        String key = str(req.param("keyword")).toLowerCase(), territory = req.param("territory_id");
        int page = Math.max(1, parseInt(req.param("page"), 1)), size = Math.max(1, parseInt(req.param("size"), 20));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.all("orders")) {
            if (Json.str(o, "created_by").equals(req.userId())) continue;
            boolean waiting = Json.str(o, "status").equals("submitted");
            if (status != null && !status.isEmpty() ? !code(o).equals(status) : !waiting) continue;
            String day = Json.str(o, "order_date");
            if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (territory != null && !territory.isEmpty() && !Json.str(o, "sales_area_id").equals(territory)) continue;
            JsonObject c = customer(o);
            if (!key.isEmpty() && !(Json.str(o, "order_no").toLowerCase().contains(key) || Json.str(c, "customer_name").toLowerCase().contains(key))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Integer.parseInt(Json.str(o, "id"))).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject o = rows.get(i), c = customer(o), u = store.byId("users", Json.str(o, "created_by"));
            list.add(Json.obj("credit_flag", Json.str(c, "credit_flag"), "customer_address", Json.str(c, "address"),
                    "customer_code", Json.str(c, "customer_code"), "customer_id", Json.str(o, "customer_id"),
                    "customer_name", Json.str(c, "customer_name"), "customer_photo", "", "delivery_address", Json.str(o, "delivery_address"),
                    "delivery_flag", "N", "display_code", Json.str(c, "display_code"), "have_suspicius_qty", "N", "inv_id", "",
                    "inv_status", "", "net_total", (double) Json.num(o, "order_amount"), "offer_accept", "N",
                    "order_created_by", Json.str(o, "created_by"), "order_date", Json.str(o, "order_date") + " " + orderTime(o),
                    "order_id", Json.str(o, "id"), "order_no", Json.str(o, "order_no"), "search_key", "", "so_share_split", "N",
                    "special_discount", 0.0, "sr_name", u == null ? "" : Json.str(u, "name"), "status", label(o), "status_code", code(o),
                    "territory_code", Json.str(c, "display_code"), "user_name", u == null ? "" : Json.str(u, "name")));
        }
        return Json.obj("message", "Pending orders.", "order_list", list, "response_code", 200, "total_count", rows.size());
    }

    /** RegularOrderVerificationApiResponse: a manager verifies a submitted order of another user. */
    private Object verifyOrder(Request req) {
        JsonObject o = reviewable(req, req.path("order_id"));
        o.addProperty("status", "verified");
        o.addProperty("verified_by", req.userId());
        history(o, "Verified", req);
        return Json.obj("message", "Order " + Json.str(o, "order_no") + " verified.", "response_code", 200);
    }

    /** RegularOrderVerificationCancelApiResponse: a verified order goes back to submitted. */
    private Object cancelVerification(Request req) {
        JsonObject o = order(req.path("order_id"));
        manager(req);
        if (!Json.str(o, "status").equals("verified")) throw ApiError.badRequest("Only a verified order can lose its verification.");
        o.addProperty("status", "submitted");
        o.addProperty("verified_by", "");
        history(o, "Verification cancelled", req);
        return Json.obj("message", "Verification of order " + Json.str(o, "order_no") + " cancelled.", "response_code", 200);
    }

    /** RegularOrderVerificationApiResponse: the orders of the query value `orders` (ids joined by commas) are verified. */
    private Object verifySelected(Request req) {
        List<JsonObject> orders = selected(req);
        for (JsonObject o : orders) {
            o.addProperty("status", "verified");
            o.addProperty("verified_by", req.userId());
            history(o, "Verified", req);
        }
        return Json.obj("message", orders.size() + " order(s) verified.", "response_code", 200);
    }

    /** RegularOrderRejectApiResponse: the selected orders are cancelled. */
    private Object cancelSelected(Request req) {
        List<JsonObject> orders = selected(req);
        for (JsonObject o : orders) {
            o.addProperty("status", "cancelled");
            history(o, "Cancelled", req);
        }
        return Json.obj("message", orders.size() + " order(s) cancelled.", "response_code", 200);
    }

    // ---- helpers ----

    private List<JsonObject> selected(Request req) {
        String ids = req.required("orders");
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            list.add(reviewable(req, id.trim()));
        }
        if (list.isEmpty()) throw ApiError.badRequest("Select at least one order.");
        return list;
    }

    private JsonObject order(String id) {
        JsonObject o = store.byId("orders", id);
        if (o == null) throw ApiError.notFound("Unknown order.");
        return o;
    }

    /** An order the user may see: their own, or any for a manager. */
    private JsonObject visible(Request req, String id) {
        JsonObject o = order(id);
        if (!Json.str(o, "created_by").equals(req.userId()) && !isManager(req)) throw ApiError.forbidden("This is not your order.");
        return o;
    }

    /** A submitted order of another user, for a manager. */
    private JsonObject reviewable(Request req, String id) {
        manager(req);
        JsonObject o = order(id);
        if (Json.str(o, "created_by").equals(req.userId())) throw ApiError.forbidden("You cannot review your own order.");
        if (!Json.str(o, "status").equals("submitted")) throw ApiError.badRequest("Order " + Json.str(o, "order_no") + " is not waiting for review.");
        return o;
    }

    private boolean isManager(Request req) {
        return !Json.str(req.user, "role_id").equals("201") && !Json.str(req.user, "role_id").equals("256");
    }

    private void manager(Request req) {
        if (!isManager(req)) throw ApiError.forbidden("Only a manager can review orders.");
    }

    private JsonObject customer(JsonObject o) {
        JsonObject c = store.byId("customers", Json.str(o, "customer_id"));
        return c == null ? new JsonObject() : c;
    }

    private String areaName(JsonObject o) {
        JsonObject a = store.byId("sales_areas", Json.str(o, "sales_area_id"));
        return a == null ? "" : Json.str(a, "area_name");
    }

    private static String orderTime(JsonObject o) {
        String t = Json.str(o, "order_time");
        return t.isEmpty() ? "09:00:00" : t;
    }

    /** The order's status as the app shows it. */
    private static String label(JsonObject o) {
        String s = Json.str(o, "status");
        return s.isEmpty() ? "" : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** The order's status code as the app filters and colours it (S, N, V, A, D, C). */
    private static String code(JsonObject o) {
        switch (Json.str(o, "status")) {
            case "submitted": return "S";
            case "pending": return "N";
            case "verified": return "V";
            case "approved": return "A";
            case "delivered": return "D";
            case "cancelled": return "C";
            default: return "";
        }
    }

    private void history(JsonObject o, String status, Request req) {
        JsonElement h = o.get("history");
        JsonArray list = h != null && h.isJsonArray() ? h.getAsJsonArray() : new JsonArray();
        list.add(Json.obj("date_time", Store.today() + " 10:00:00", "status", status, "user_id", req.userId(), "user_name", Json.str(req.user, "name")));
        o.add("history", list);
    }

    private static JsonArray items(JsonObject o) {
        JsonElement e = o.get("items");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The order's rows from the app's JSON list (prod_id, quantity and the TP/VAT fields named tpKey/vatKey). */
    private JsonArray items(String json, String tpKey, String vatKey) {
        JsonArray items = new JsonArray();
        for (JsonObject row : jsonRows(json)) {
            String id = Json.str(row, "prod_id");
            JsonObject p = store.byId("products", id);
            if (p == null) throw ApiError.badRequest("Unknown product " + id + ".");
            long qty = Json.num(row, "quantity");
            if (qty <= 0) throw ApiError.badRequest("The quantity of " + Json.str(p, "prod_name") + " must be at least 1.");
            double tp = row.has(tpKey) ? row.get(tpKey).getAsDouble() : dbl(p, "base_tp");
            double vat = row.has(vatKey) ? row.get(vatKey).getAsDouble() : dbl(p, "base_vat");
            items.add(Json.obj("prod_id", id, "prod_code", Json.str(p, "prod_code"), "prod_name", Json.str(p, "prod_name"),
                    "qty", qty, "unit_tp", tp, "unit_vat", vat));
        }
        return items;
    }

    private static List<JsonObject> jsonRows(String json) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement e;
        try {
            e = JsonParser.parseString(json);
        } catch (RuntimeException ex) {
            throw ApiError.badRequest("The product list is not valid JSON.");
        }
        if (!e.isJsonArray()) throw ApiError.badRequest("The product list must be a JSON list.");
        for (JsonElement r : e.getAsJsonArray()) if (r.isJsonObject()) rows.add(r.getAsJsonObject());
        return rows;
    }

    /** order_amount: TP + VAT of the rows, in whole taka (the home summaries add it up). */
    private static void total(JsonObject o) {
        double sum = 0;
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            sum += (it.get("unit_tp").getAsDouble() + it.get("unit_vat").getAsDouble()) * Json.num(it, "qty");
        }
        o.addProperty("order_amount", Math.round(sum));
    }

    private int nextId() {
        int max = 9000;
        for (JsonObject o : store.all("orders")) max = Math.max(max, parseInt(Json.str(o, "id"), 0));
        return max + 1;
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
