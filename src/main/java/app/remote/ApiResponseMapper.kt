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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps nullable API responses into non-null entities. Every missing field becomes "", 0, 0.0 or an
 * empty list, so callers cannot tell a missing value from a real empty or zero one.
 */
@Singleton
class ApiResponseMapper @Inject constructor() {

    /**
     * A null area list gives an empty list. A null element is kept as an area whose fields are all
     * "", not dropped.
     */
    fun getTorveFenApiEntity(torveFenApiResponse : TorveFenApiResponse) : TorveFenApiEntity{
        return TorveFenApiEntity(
            note = torveFenApiResponse.note?:"",
            is_dcr_visit = torveFenApiResponse.is_dcr_visit ?: "",
            sd_dtp_area = torveFenApiResponse.sd_dtp_area?.map {
                // is_dcr_visit is copied from the top-level response into every area, so all areas
                // of one plan share the same value.
                TorveFenArea(
                    id = it?.id ?: "",
                    dtp_id = it?.dtp_id ?: "",
                    isToDate = it?.isToDate ?: "",
                    shift = it?.shift ?: "",
                    sales_area_id = it?.sales_area_id ?: "",
                    is_dcr_visit = torveFenApiResponse.is_dcr_visit ?: "",
                    area_info = AreaInfo(id = it?.area_info?.id ?: "", area_name = it?.area_info?.area_name ?: "")
                )
            }?: emptyList(),

            )
    }
    /**
     * A null summary gives "" for all three totals, not "0".
     */
    fun getVisitSummaryApiEntity(visitSummaryApiResponse : VisitSummaryApiResponse) : VisitSummaryApiEntity{
        return VisitSummaryApiEntity(
            total_canceled = visitSummaryApiResponse.summary?.total_canceled ?: "",
            total_unvisited = visitSummaryApiResponse.summary?.total_unvisited ?: "",
            total_visited = visitSummaryApiResponse.summary?.total_visited ?: "",
            )
    }
    /**
     * A null message becomes "". The other message-only mappers below follow the same rule.
     */
    fun getCancelVisitDoctorApiEntity(cancelVisitDoctorApiResponse : CancelVisitDoctorApiResponse) : String{
        return cancelVisitDoctorApiResponse.message?:""
    }
    /**
     * Elements are read without a safe call, unlike the other list mappers, so only a null
     * order_list falls back to an empty list.
     */
    fun getR_OrderHistoryApiEntity(regularOrderHistoryApiResponse : OrderHistoryApiResponse) : List<RegularOrderHistoryApiEntity>{
        return regularOrderHistoryApiResponse.order_list?.map {
            // delivery_flag is the only field here that defaults to "N" instead of "". Any code
            // that checks for "N" will treat a missing flag as that value.
            RegularOrderHistoryApiEntity(
                credit_flag = it.credit_flag ?: "",
                customer_address = it.customer_address ?: "",
                customer_id = it.customer_id ?: "",
                customer_name = it.customer_name ?: "",
                delivered_by = it.delivered_by ?: "",
                delivery_address = it.delivery_address ?: "",
                delivery_flag = it.delivery_flag ?: "N",
                display_code = it.display_code ?: "",
                inv_id = it.inv_id ?: "",
                inv_status = it.inv_status ?: "",
                offer_accept = it.offer_accept ?: "",
                order_date = it.order_date ?: "",
                order_id = it.order_id ?: "",
                order_no = it.order_no ?: "",
                order_type = it.order_type ?: "",
                search_key = it.search_key ?: "",
                so_share_split = it.so_share_split ?: "",
                sr_name = it.sr_name ?: "",
                status = it.status ?: "",
                status_code = it.status_code ?: "",
                territory_code = it.territory_code ?: "",
                total_bill = it.total_bill ?: 0.0,
            )
        } ?: emptyList()
    }
    fun getCreateChamberApiEntity(createChamberApiResponse : CreateChamberApiResponse) : String{
        return createChamberApiResponse.message?:""
    }
    fun getUpdateDoctorApiEntity(updateDoctorApiResponse : UpdateDoctorApiResponse) : String{
        return updateDoctorApiResponse.message?:""
    }
    fun getPelneRioApiEntity(pelneRioApiResponse : PelneRioApiResponse) : String{
        return pelneRioApiResponse.message ?: ""
    }
    fun getChangePlanApiResponse(changePlanApiResponse : ChangePlanApiResponse) : String{
        return changePlanApiResponse.message?: ""
    }
    /**
     * Both fields default to "", so a missing response_code still produces an entity.
     */
    fun getResetPasswordApiEntity(changePlanApiResponse : ResetPasswordApiResponse) : ResetPasswordApiEntity{
        return ResetPasswordApiEntity(
            response_code = changePlanApiResponse.response_code?:"",
            message = changePlanApiResponse.message?:""
        )
    }
    /**
     * If prod_preparation_list or achv_data is null, all four grand totals become 0 and
     * product_data becomes empty.
     */
    fun getProductSummaryApiEntity(productSummaryApiResponse: PelvoMexApiResponse) : ProductSummaryApiEntity{
        return ProductSummaryApiEntity(
            gt_target_qty = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_target_qty ?: 0,
            gt_target_vlaue = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_target_vlaue ?: 0,
            gt_sold_qty = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_sold_qty ?: 0,
            gt_sold_value = productSummaryApiResponse.prod_preparation_list?.achv_data?.gt_sold_value ?: 0,
            product_data = productSummaryApiResponse.prod_preparation_list?.achv_data?.product_data?.map {
                // A null class entry still yields a ProductSummary with zero totals and an empty
                // prod_data. A null product inside it likewise yields a zeroed
                // ProductSummaryDetails. Item counts therefore always match the response.
                ProductSummary(
                    prod_class = it?.prod_class ?: 0,
                    prod_class_name = it?.prod_class_name ?: "",
                    st_acv_pct = it?.st_acv_pct?: 0.0,
                    st_sold_qty = it?.st_sold_qty ?: 0,
                    st_sold_value = it?.st_sold_value ?: 0,
                    st_target_qty = it?.st_target_qty ?: 0,
                    st_target_vlaue = it?.st_target_vlaue ?: 0,
                    prod_data = it?.prod_data?.map{ prodInfo ->
                        ProductSummaryDetails(
                            prod_code = prodInfo?.prod_code ?: "",
                            product_name = prodInfo?.product_name ?: "",
                            unit_price = prodInfo?.unit_price ?: 0.0,
                            pack_size = prodInfo?.pack_size ?: "",
                            target_qty = prodInfo?.target_qty ?: 0,
                            target_vlaue = prodInfo?.target_vlaue ?: 0,
                            sold_qty = prodInfo?.sold_qty ?: 0,
                            sold_value = prodInfo?.sold_value ?: 0,
                            acv_pct = prodInfo?.acv_pct ?: 0.0
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()
        )
    }
    fun getDeleteZenvoTecApiEntity(deleteZenvoTecApiResponse: DeleteZenvoTecApiResponse) : String{
        return deleteZenvoTecApiResponse.message ?: ""
    }
    /**
     * A missing adm_sbu_prod_info gives base_qty 0 and base_tp 0.0 while the batch's own fields
     * are kept.
     */
    fun getProductBatchApiEntity(productBatchApiResponse: ProductBatchApiResponse) : List<ProductBatchApiEntity>{
        return productBatchApiResponse.batch_list?.map {
            ProductBatchApiEntity(
                batch_no = it?.batch_no ?: "",
                exp_date = it?.exp_date ?: "",
                id = it?.id ?: "",
                mfg_date = it?.mfg_date ?: "",
                prod_id = it?.prod_id ?: "",
                return_status = it?.return_status ?: "",
                base_qty = it?.adm_sbu_prod_info?.base_qty ?: 0,
                base_tp = it?.adm_sbu_prod_info?.base_tp ?: 0.0
            )
        } ?: emptyList()
    }
    /**
     * A null data object gives 0 for every number, "" for bar_color and no details. achivement_pct
     * is the only field passed through toInt() before the default applies.
     */
    fun getTargetPelvoMexApiEntity(targetPelvoMexApiResponse: TargetPelvoMexApiResponse) : TargetPelvoMexApiEntity{
        return TargetPelvoMexApiEntity(
            achivement_pct = targetPelvoMexApiResponse.data?.achivement_pct?.toInt() ?: 0,
            bar_color = targetPelvoMexApiResponse.data?.bar_color ?: "",
            customer_due = targetPelvoMexApiResponse.data?.customer_due ?: 0,
            details = targetPelvoMexApiResponse.data?.details?.map { detail ->
                PelvoMex(
                    amount = detail.amount ?: 0,
                    item = detail.item ?: "",
                    qty = detail.qty ?: 0
                )
            } ?: emptyList(),
            sales_target = targetPelvoMexApiResponse.data?.sales_target ?: 0,
            upto_today_target = targetPelvoMexApiResponse.data?.upto_today_target ?: 0
        )
    }

    /**
     * A null message becomes "".
     */
    fun getRemoveMicroPlanApiEntity(responseZenvoTec: RemoveZenvoTecApiResponse) : String{
        return responseZenvoTec.message ?: ""
    }

    /**
     * A null message becomes "".
     */
    fun getUpdateDayZaltaRoApiEntity(responseUpdateDay : UpdateDayZaltaRoApiResponse) : String{
        return responseUpdateDay.message ?: ""
    }
}
