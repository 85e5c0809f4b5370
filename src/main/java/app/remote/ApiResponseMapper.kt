/*
 * Turns parsed network response objects into the app's entity types or into plain message strings.
 * The map entry point checks the runtime class of the value and hands it to exactly one converter.
 * Every converter replaces missing response fields with fixed defaults ("" for text, 0 or 0.0 for
 * numbers, an empty list for lists), so callers get entities with no null fields. Nested lists are
 * rebuilt element by element, and a null element becomes an entity filled with defaults rather
 * than being dropped. No call order is needed.
 */
package app.remote

import com.jallatro.apiresponse.credential.ResetPasswordApiResponse
import com.jallatro.apiresponse.customer.PelneRioApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenApiResponse
import com.jallatro.apiresponse.alriza.CancelVisitDoctorApiResponse
import com.jallatro.apiresponse.alriza.VisitSummaryApiResponse
import com.jallatro.apiresponse.doctor.CreateChamberApiResponse
import com.jallatro.apiresponse.doctor.UpdateDoctorApiResponse
import com.jallatro.apiresponse.helper.PelvoMexApiResponse
import com.jallatro.apiresponse.helper.ChangePlanApiResponse
import com.jallatro.apiresponse.home.TargetPelvoMexApiResponse
import com.jallatro.apiresponse.zenvotec.DeleteZenvoTecApiResponse
import com.jallatro.apiresponse.drabevex.RemoveZenvoTecApiResponse
import com.jallatro.apiresponse.drabevex.UpdateDayZaltaRoApiResponse
import com.jallatro.apiresponse.order.OrderHistoryApiResponse
import com.jallatro.apiresponse.product.ProductBatchApiResponse
import com.jallatro.entity.credential.ResetPasswordApiEntity
import com.jallatro.entity.torvefen.AreaInfo
import com.jallatro.entity.torvefen.TorveFenApiEntity
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.alriza.VisitSummaryApiEntity
import com.jallatro.entity.helper.ProductSummary
import com.jallatro.entity.helper.ProductSummaryApiEntity
import com.jallatro.entity.helper.ProductSummaryDetails
import com.jallatro.entity.home.PelvoMex
import com.jallatro.entity.home.TargetPelvoMexApiEntity
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import com.jallatro.entity.product.ProductBatchApiEntity
import app.mapping.ValueMapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class holds no fields, so the one injected instance keeps no state between calls and its
 * converters can be called in any order.
 */
@Singleton
class ApiResponseMapper @Inject constructor() : ValueMapper<Any?> {

    /**
     * Used as a repository mapper: picks the conversion by the response's class. Any other class
     * throws IllegalArgumentException.
     */
    override fun map(value: Any?): Any = when (value) {
        is TorveFenApiResponse -> getTorveFenApiEntity(value)
        is VisitSummaryApiResponse -> getVisitSummaryApiEntity(value)
        is CancelVisitDoctorApiResponse -> getCancelVisitDoctorApiEntity(value)
        is OrderHistoryApiResponse -> getR_OrderHistoryApiEntity(value)
        is CreateChamberApiResponse -> getCreateChamberApiEntity(value)
        is UpdateDoctorApiResponse -> getUpdateDoctorApiEntity(value)
        is PelneRioApiResponse -> getPelneRioApiEntity(value)
        is ChangePlanApiResponse -> getChangePlanApiResponse(value)
        is ResetPasswordApiResponse -> getResetPasswordApiEntity(value)
        is PelvoMexApiResponse -> getProductSummaryApiEntity(value)
        is DeleteZenvoTecApiResponse -> getDeleteZenvoTecApiEntity(value)
        is ProductBatchApiResponse -> getProductBatchApiEntity(value)
        is TargetPelvoMexApiResponse -> getTargetPelvoMexApiEntity(value)
        is RemoveZenvoTecApiResponse -> getRemoveMicroPlanApiEntity(value)
        is UpdateDayZaltaRoApiResponse -> getUpdateDayZaltaRoApiEntity(value)
        else -> throw IllegalArgumentException("No mapping for ${value?.javaClass}")
    }

    /**
     * Builds one TorveFenArea per element of sd_dtp_area. If the list itself is null the result
     * has an empty list, and a null element still yields an area with every text field "" (an
     * empty id and name in its AreaInfo too), so a list of three elements where one is null gives
     * three areas.
     */
    fun getTorveFenApiEntity(torveFenApiResponse : TorveFenApiResponse) : TorveFenApiEntity{
        return TorveFenApiEntity(
            note = torveFenApiResponse.note?:"",
            isDcrVisited = torveFenApiResponse.is_dcr_visit ?: "",
            talbeVelList = torveFenApiResponse.sd_dtp_area?.map {
                // The response-level is_dcr_visit is copied into each area, so all areas from one
                // response carry the same flag as the parent entity.
                TorveFenArea(
                    dtpAreaId = it?.id ?: "",
                    dtpId = it?.dtp_id ?: "",
                    isTodayDate = it?.isToDate ?: "",
                    shift = it?.shift ?: "",
                    salesArea = it?.sales_area_id ?: "",
                    isDcrVisited = torveFenApiResponse.is_dcr_visit ?: "",
                    areaInfo = AreaInfo(id = it?.area_info?.id ?: "", areaName = it?.area_info?.area_name ?: "")
                )
            }?: emptyList(),

            )
    }
    /**
     * If the summary object is missing, all three totals become "", which is the same result as a
     * summary whose fields are all null.
     */
    fun getVisitSummaryApiEntity(visitSummaryApiResponse : VisitSummaryApiResponse) : VisitSummaryApiEntity{
        return VisitSummaryApiEntity(
            totalCanceled = visitSummaryApiResponse.summary?.total_canceled ?: "",
            totalUnvisited = visitSummaryApiResponse.summary?.total_unvisited ?: "",
            totalVisited = visitSummaryApiResponse.summary?.total_visited ?: "",
            )
    }
    /**
     * Callers receive only the message text, and a null message becomes "", so an empty string
     * cannot be told apart from a missing message.
     */
    fun getCancelVisitDoctorApiEntity(cancelVisitDoctorApiResponse : CancelVisitDoctorApiResponse) : String{
        return cancelVisitDoctorApiResponse.message?:""
    }
    /**
     * Elements of order_list are read without a safe call, so the list element type is non-null
     * here; only a null order_list itself falls back to an empty result.
     */
    fun getR_OrderHistoryApiEntity(regularOrderHistoryApiResponse : OrderHistoryApiResponse) : List<RegularOrderHistoryApiEntity>{
        return regularOrderHistoryApiResponse.order_list?.map {
            // Most text fields default to "", but deliveryFlag defaults to "N" and totalBill to
            // 0.0, so an order with no delivery_flag and no total_bill maps to deliveryFlag "N"
            // and totalBill 0.0.
            RegularOrderHistoryApiEntity(
                creditFlag = it.credit_flag ?: "",
                customerAddress = it.customer_address ?: "",
                customerId = it.customer_id ?: "",
                customerName = it.customer_name ?: "",
                deliveredBy = it.delivered_by ?: "",
                deliveryAddress = it.delivery_address ?: "",
                deliveryFlag = it.delivery_flag ?: "N",
                displayCode = it.display_code ?: "",
                invoiceId = it.inv_id ?: "",
                invoiceStatus = it.inv_status ?: "",
                offerAccept = it.offer_accept ?: "",
                orderDate = it.order_date ?: "",
                orderId = it.order_id ?: "",
                orderNo = it.order_no ?: "",
                orderType = it.order_type ?: "",
                searchKey = it.search_key ?: "",
                soShareSplit = it.so_share_split ?: "",
                srName = it.sr_name ?: "",
                status = it.status ?: "",
                statusCode = it.status_code ?: "",
                territoryCode = it.territory_code ?: "",
                totalBill = it.total_bill ?: 0.0,
            )
        } ?: emptyList()
    }
    /**
     * Same message-only pattern: the response is reduced to its message, or "" when absent.
     */
    fun getCreateChamberApiEntity(createChamberApiResponse : CreateChamberApiResponse) : String{
        return createChamberApiResponse.message?:""
    }
    /**
     * Returns the message of the update response, or "" if the server sent none.
     */
    fun getUpdateDoctorApiEntity(updateDoctorApiResponse : UpdateDoctorApiResponse) : String{
        return updateDoctorApiResponse.message?:""
    }
    /**
     * Only the message is kept from this response, and "" stands in for null.
     */
    fun getPelneRioApiEntity(pelneRioApiResponse : PelneRioApiResponse) : String{
        return pelneRioApiResponse.message ?: ""
    }
    /**
     * Returns the message text of the response, defaulting to "".
     */
    fun getChangePlanApiResponse(changePlanApiResponse : ChangePlanApiResponse) : String{
        return changePlanApiResponse.message?: ""
    }
    /**
     * Keeps the response code as text next to the message, and each becomes "" when null, so a
     * response with neither field maps to two empty strings.
     */
    fun getResetPasswordApiEntity(changePlanApiResponse : ResetPasswordApiResponse) : ResetPasswordApiEntity{
        return ResetPasswordApiEntity(
            responseCode = changePlanApiResponse.response_code?:"",
            message = changePlanApiResponse.message?:""
        )
    }
    /**
     * Reads three levels: grand totals from achv_data, one ProductSummary per entry of
     * product_data, and one ProductSummaryDetails per entry of that entry's prod_data. A null
     * anywhere along prod_preparation_list or achv_data gives all four totals as 0 and an empty
     * productData list.
     */
    fun getProductSummaryApiEntity(productSummaryApiResponse: PelvoMexApiResponse) : ProductSummaryApiEntity{
        return ProductSummaryApiEntity(
            targetQty = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_target_qty ?: 0,
            targetAmount = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_target_vlaue ?: 0,
            soldQty = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_sold_qty ?: 0,
            soldAmount = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_sold_value ?: 0,
            productData = productSummaryApiResponse.prod_preparation_list?.achv_data?.product_data?.map {
                // A null product_data element still produces a summary, with class 0, name "",
                // acvPct 0.0, zero amounts and an empty details list. Null prod_data entries
                // likewise become details with "" text, 0 amounts and 0.0 for price and
                // percentage.
                ProductSummary(
                    productClass = it?.prod_class ?: 0,
                    productClassName = it?.prod_class_name ?: "",
                    acvPct = it?.st_acv_pct?: 0.0,
                    soldQty = it?.st_sold_qty ?: 0,
                    soldValue = it?.st_sold_value ?: 0,
                    targetQty = it?.st_target_qty ?: 0,
                    targetValue = it?.st_target_vlaue ?: 0,
                    productSummaryDetails = it?.prod_data?.map{ prodInfo ->
                        ProductSummaryDetails(
                            productCode = prodInfo?.prod_code ?: "",
                            productName = prodInfo?.product_name ?: "",
                            unitPrice = prodInfo?.unit_price ?: 0.0,
                            packSize = prodInfo?.pack_size ?: "",
                            targetQty = prodInfo?.target_qty ?: 0,
                            targetAmount = prodInfo?.target_vlaue ?: 0,
                            soldQty = prodInfo?.sold_qty ?: 0,
                            soldAmount = prodInfo?.sold_value ?: 0,
                            achievementPct = prodInfo?.acv_pct ?: 0.0
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()
        )
    }
    /**
     * The delete response is reduced to its message, with "" when the message is null.
     */
    fun getDeleteZenvoTecApiEntity(deleteZenvoTecApiResponse: DeleteZenvoTecApiResponse) : String{
        return deleteZenvoTecApiResponse.message ?: ""
    }
    /**
     * Maps each batch_list element to a ProductBatchApiEntity, and a null list gives an empty
     * list.
     */
    fun getProductBatchApiEntity(productBatchApiResponse: ProductBatchApiResponse) : List<ProductBatchApiEntity>{
        return productBatchApiResponse.batch_list?.map {
            // baseQty and baseTp come from the nested adm_sbu_prod_info. When that object is
            // missing they become 0 and 0.0, while the batch's own text fields still come from the
            // element.
            ProductBatchApiEntity(
                batchNo = it?.batch_no ?: "",
                expDate = it?.exp_date ?: "",
                batchId = it?.id ?: "",
                mfgDate = it?.mfg_date ?: "",
                prodId = it?.prod_id ?: "",
                returnStatus = it?.return_status ?: "",
                baseQty = it?.adm_sbu_prod_info?.base_qty ?: 0,
                baseTp = it?.adm_sbu_prod_info?.base_tp ?: 0.0
            )
        } ?: emptyList()
    }
    /**
     * If data is null, every number becomes 0, barColor becomes "" and details becomes an empty
     * list.
     */
    fun getTargetPelvoMexApiEntity(targetPelvoMexApiResponse: TargetPelvoMexApiResponse) : TargetPelvoMexApiEntity{
        // achivement_pct goes through toInt before the default is applied, so only a null data or
        // a null achivement_pct ends up as 0 through the fallback.
        return TargetPelvoMexApiEntity(
            achievementPct = targetPelvoMexApiResponse.data?.achivement_pct?.toInt() ?: 0,
            barColor = targetPelvoMexApiResponse.data?.bar_color ?: "",
            customerDue = targetPelvoMexApiResponse.data?.customer_due ?: 0,
            details = targetPelvoMexApiResponse.data?.details?.map { detail ->
                PelvoMex(
                    amount = detail.amount ?: 0,
                    item = detail.item ?: "",
                    qty = detail.qty ?: 0
                )
            } ?: emptyList(),
            salesTarget = targetPelvoMexApiResponse.data?.sales_target ?: 0,
            todayTarget = targetPelvoMexApiResponse.data?.upto_today_target ?: 0
        )
    }

    /**
     * Keeps only the message of the removal response, or "" when it is null.
     */
    fun getRemoveMicroPlanApiEntity(responseZenvoTec: RemoveZenvoTecApiResponse) : String{
        return responseZenvoTec.message ?: ""
    }

    /**
     * Returns the update response's message, using "" in place of null.
     */
    fun getUpdateDayZaltaRoApiEntity(responseUpdateDay : UpdateDayZaltaRoApiResponse) : String{
        return responseUpdateDay.message ?: ""
    }
}
