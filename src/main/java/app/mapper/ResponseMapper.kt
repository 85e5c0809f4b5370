package app.mapper

import app.bridge.FlagSource
import com.google.android.gms.internal.measurement.M3
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jallatro.apiresponse.collection.CollectionDeleteApiResponse
import com.jallatro.apiresponse.credential.UpdateUserAvatarApiResponse
import com.jallatro.apiresponse.customer.VeldeTorApiResponse
import com.jallatro.apiresponse.customer.EditCustomerApiResponse
import com.jallatro.apiresponse.torvefen.DeleteDoctorApiResponse
import com.jallatro.apiresponse.alriza.AlriZaApiResponse
import com.jallatro.apiresponse.doctor.DoctorGradeTypeApiResponse
import com.jallatro.apiresponse.helper.PelvoMexApiResponse
import com.jallatro.apiresponse.helper.CustomerAreaListApiResponse
import com.jallatro.apiresponse.helper.TerritoryListApiResponse
import com.jallatro.apiresponse.zenvotec.ZenvoTecApiResponse
import com.jallatro.apiresponse.drabevex.GalteRioApiResponse
import com.jallatro.apiresponse.drabevex.VerifyZaltaRoApiResponse
import com.jallatro.apiresponse.order.PendingReviewOrderApiResponse
import com.jallatro.apiresponse.product.ProductListApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderDetailsApiResponse
import com.jallatro.entity.collection.DeleteCollectionApiEntity
import com.jallatro.entity.credential.UpdateUserAvatarApiEntity
import com.jallatro.entity.customer.VeldeTorApiEntity
import com.jallatro.entity.customer.EditCustomerApiEntity
import com.jallatro.entity.alriza.AreaInfo
import com.jallatro.entity.alriza.TorveFenArea
import com.jallatro.entity.alriza.AlriZaApiEntity
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import com.jallatro.entity.alriza.DoctorInfo
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.doctor.DoctorGradeTypeApiEntity
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.entity.helper.PelvoMexApiEntity
import com.jallatro.entity.helper.CustomerAreaApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.product.ProductElementEntity
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.returns.CustomerInfo
import com.jallatro.entity.returns.InvoiceDetails
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.entity.returns.ReturnOrderStatus
import com.jallatro.entity.returns.ReturnStatusInfo
import com.jallatro.entity.returns.VerifyByInfo

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import components.ComponentContainer
import di.ComponentRegistrar
import core.errors.WrappedException
import listener.TextChangeListener
import app.mapping.ValueMapper
import plugins.ErrorHooks
import app.wrapper.ErrorBodyReader

/**
 * Shared implementation for several callbacks; [mapperId] selects which mapping,
 * component factory or flag read an instance performs.
 */
class ResponseMapper(@JvmField val mapperId: Int) : TextChangeListener, ValueMapper, ComponentRegistrar, FlagSource {
	companion object {
		@JvmStatic
		@Throws(IOException::class)
		fun get(path: String): ErrorBodyReader {
			// instrument() wraps the connection for Firebase Performance monitoring. The cast
			// throws ClassCastException for a URL whose scheme does not open an HttpURLConnection.
			val httpUrlConnection =
				FirebasePerfUrlConnection.instrument(URL(path).openConnection()) as HttpURLConnection
			httpUrlConnection.requestMethod = "GET"
			httpUrlConnection.connect()
			// Nothing here disconnects. The open connection is handed to ErrorBodyReader, and the
			// URL, connect or I/O failures surface as IOException to the caller.
			return ErrorBodyReader(httpUrlConnection)
		}
	}

	/**
	 * The result type depends on mapperId. Ids 7 and 18 return a bare String, the list ids return
	 * a List, and the others return a single entity. A null response, or one of a different type
	 * than the id expects, throws at the cast instead of falling back to defaults.
	 */
	override fun onNext(response: Any?): Any {
		return when (mapperId) {
			// Only the message is kept. A null message becomes "".
			7 -> {
				val deleteDoctorApiResponse = response as DeleteDoctorApiResponse
				deleteDoctorApiResponse.message ?: ""
			}

			3 -> {
				val deleteCollectionDetailAPIResponse =
					response as CollectionDeleteApiResponse
				// This branch uses toString() where the others use ?: "". A null message would
				// become the text "null", not an empty string.
				DeleteCollectionApiEntity(deleteCollectionDetailAPIResponse.message.toString())
			}

			4 -> {
				val updateUserAvatarAPIResponse = response as UpdateUserAvatarApiResponse
				UpdateUserAvatarApiEntity(
					message = updateUserAvatarAPIResponse.message ?: "",
					img_url = updateUserAvatarAPIResponse.img_url ?: "")
			}

			5 -> {
				val veldeTorApiResponse = response as VeldeTorApiResponse
				VeldeTorApiEntity(message = veldeTorApiResponse.message ?: "")
			}

			6 -> {
				val editCustomerApiResponse = response as EditCustomerApiResponse
				EditCustomerApiEntity(message = editCustomerApiResponse.message ?: "")
			}

			18 -> (response as VerifyZaltaRoApiResponse).message ?: ""

			// The cast in the first argument smart-casts response for every later argument. Named
			// arguments are evaluated in the order written, so completed_flag must stay first or
			// the bare response.history_record reads stop compiling.
			8 ->
				AlriZaApiEntity(
					completed_flag = (response as AlriZaApiResponse).history_record?.completed_flag
						?: "",
					dcr_id = response.history_record?.dcr_id ?: "",
					daily_talbeVel = response.history_record?.get_dtp_area?.map { area ->
						TorveFenArea(area_info = AreaInfo(
							area_name = area?.area_info?.area_name ?: "",
							area_code = area?.area_info?.area_code ?: "",
							shift = area?.area_info?.shift ?: ""
						), dtp_details = area?.dtp_details?.map { details ->
							DailyZaltaRoDetails(
								id = details?.id ?: "",
								completed_flag = details?.completed_flag ?: "",
								reporting_time = details?.reporting_time ?: "",
								doctor_info = DoctorInfo(
									advisor_code = details?.advisor_info?.advisor_code ?: "",
									advisor_name = details?.advisor_info?.advisor_name ?: "",
									degree = details?.advisor_info?.degree ?: "",
									id = details?.advisor_info?.id ?: "",
									phone = details?.advisor_info?.phone ?: "",
									specialization = details?.advisor_info?.specialization ?: ""
								), promo_material = details?.promo_material?.map { material ->
									PelnoBex(
										id = material?.id ?: "",
										promo_type = material?.promo_type ?: "",
										prod_id = material?.prod_id ?: "",
										prod_name = material?.prod_name ?: "",
										prod_code = material?.prod_code ?: "",
										qty = material?.qty ?: ""
									)
								} ?: emptyList()
							)
						} ?: emptyList(),
							dtp_id = area?.dtp_id ?: "",
							id = area?.id ?: "",
							sales_area_id = area?.sales_area_id ?: ""
						)
					} ?: emptyList(),
					id = response.history_record?.id ?: "",
					mtpd_id = response.history_record?.mtpd_id ?: "",
					plan_date = response.history_record?.plan_date ?: "",
					plan_note = response.history_record?.plan_note ?: ""
				)

			// A null element_name list yields an empty list, and each null item yields an entity
			// with empty name and id.
			10 -> {
				val doctorGradeTypeResponse = response as DoctorGradeTypeApiResponse
				doctorGradeTypeResponse.element_name?.map { element_name ->
					DoctorGradeTypeApiEntity(element_name?.element_name ?: "",
						element_name?.id ?: "")
				} ?: emptyList<DoctorGradeTypeApiEntity>()
			}

			11 -> {
				val pelvoMexResponse = response as PelvoMexApiResponse
				// Every missing numeric field defaults to 0 (0.0 for achv_percent). A missing
				// section reads as zero, not as absent.
				PelvoMexApiEntity(
					actual_sales = pelvoMexResponse.prod_preparation_list?.achievement?.actual_sales
						?: 0,
					dlv_return = pelvoMexResponse.prod_preparation_list?.achievement?.dlv_return
						?: 0,
					order_amt = pelvoMexResponse.prod_preparation_list?.achievement?.order_amt
						?: 0,
					order_inv = pelvoMexResponse.prod_preparation_list?.achievement?.order_inv
						?: 0,
					sales_inv = pelvoMexResponse.prod_preparation_list?.achievement?.sales_inv
						?: 0,
					clduesname = pelvoMexResponse.prod_preparation_list?.collection?.clduesname
						?: "",
					collection = pelvoMexResponse.prod_preparation_list?.collection?.collection
						?: 0,
					in_transit = pelvoMexResponse.prod_preparation_list?.collection?.in_transit
						?: 0,
					net_sales = pelvoMexResponse.prod_preparation_list?.collection?.net_sales
						?: 0,
					opduesname = pelvoMexResponse.prod_preparation_list?.collection?.opduesname
						?: "",
					opn_outstnd = pelvoMexResponse.prod_preparation_list?.collection?.opn_outstnd
						?: 0,
					outstandings = pelvoMexResponse.prod_preparation_list?.collection?.outstandings
						?: 0,
					vat_amt = pelvoMexResponse.prod_preparation_list?.collection?.vat_amt
						?: 0,
					achv_percent = pelvoMexResponse.prod_preparation_list?.header?.achv_percent
						?: 0.0,
					bar_color = pelvoMexResponse.prod_preparation_list?.header?.bar_color
						?: "",
					sf_target = pelvoMexResponse.prod_preparation_list?.header?.sf_target
						?: 0
				)
			}

			12 -> {
				val customerAreaResponse = response as CustomerAreaListApiResponse
				customerAreaResponse.sales_areas?.map { salesArea ->
					CustomerAreaApiEntity(
						area_name = salesArea.area_name ?: "",
						area_short_name = salesArea.area_short_name ?: "",
						display_code = salesArea.display_code ?: "",
						id = salesArea.id ?: "",
						lvl = salesArea.lvl ?: "",
						show_in_list = salesArea.show_in_list == "Y"
					)
				} ?: emptyList<CustomerAreaApiEntity>()
			}

			13 -> {
				val territoryResponse = response as TerritoryListApiResponse
				territoryResponse.territory_list?.map { territory ->
					TerritoryApiEntity(
						area_name = territory?.area_name ?: "",
						id = territory?.id ?: "",
						display_code = territory?.display_code ?: ""
					)
				} ?: emptyList<TerritoryApiEntity>()
			}

			16 -> {
				val zenvoTecResponse = response as ZenvoTecApiResponse
				zenvoTecResponse.sales_areas?.map { salesArea ->
					ZenvoTecApiEntity(
						area_code = salesArea?.area_code ?: "",
						area_name = salesArea?.area_name ?: "",
						description = salesArea?.description ?: "",
						display_code = salesArea?.display_code ?: "",
						hq_type = salesArea?.hq_type ?: "",
						id = salesArea?.id ?: "",
						latitude = salesArea?.latitude ?: "",
						longitude = salesArea?.longitude ?: "",
						lvl = salesArea?.lvl ?: "",
						map_area = salesArea?.map_area ?: "",
						sales_area_type = salesArea?.sales_area_type ?: "",
						sbu_id = salesArea?.sbu_id ?: "",
						sort_order = salesArea?.sort_order ?: "",
						status = salesArea?.status ?: ""
					)
				} ?: emptyList<ZenvoTecApiEntity>()
			}

			// A null data list yields an empty list. Each null item becomes an entity whose fields
			// are all "".
			17 ->
				(response as GalteRioApiResponse).data?.map { data ->
					DrabeVexReviewApiEntity(
						id = data?.id ?: "",
						mobile = data?.mobile ?: "",
						plan_mnyr = data?.plan_mnyr ?: "",
						sales_area = data?.sales_area ?: "",
						sales_area_code = data?.sales_area_code ?: "",
						sf_name = data?.sf_name ?: "",
						state = data?.state ?: "",
						submission_date = data?.submission_date ?: "",
						user_id = data?.user_id ?: "",
						verify_date = data?.verify_date ?: "",
						photo = data?.photo ?: ""
					)
				} ?: emptyList<DrabeVexReviewApiEntity>()

			19 ->
				(response as PendingReviewOrderApiResponse).order_list?.map { order ->
					RegularOrderPendingForReviewApiEntiy(
						credit_flag = order.credit_flag ?: "",
						customer_address = order.customer_address ?: "",
						customer_id = order.customer_id ?: "",
						customer_name = order.customer_name ?: "",
						delivery_address = order.delivery_address ?: "",
						delivery_flag = order.delivery_flag ?: "N",
						display_code = order.display_code ?: "",
						inv_id = order.inv_id ?: "",
						inv_status = order.inv_status ?: "",
						net_total = order.net_total?.toDouble() ?: 0.0,
						offer_accept = order.offer_accept ?: "",
						order_date = order.order_date ?: "",
						order_id = order.order_id ?: "",
						order_no = order.order_no ?: "",
						search_key = order.search_key ?: "",
						so_share_split = order.so_share_split ?: "",
						sr_name = order.sr_name ?: "",
						status = order.status ?: "",
						status_code = order.status_code ?: "",
						territory_code = order.territory_code ?: "",
						user_name = order.user_name ?: ""
					)
				} ?: emptyList<RegularOrderPendingForReviewApiEntiy>()

			20 ->
				(response as ProductListApiResponse).product_list?.map { product ->
					ProductListApiEntity(
						base_mrp = product.base_mrp?.toDouble() ?: 0.0,
						base_tp = product.base_tp?.toDouble() ?: 0.0,
						base_vat = product.base_vat?.toDouble() ?: 0.0,
						business_unit = product.business_unit ?: "",
						com_pack_desc = product.com_pack_desc ?: "",
						com_pack_size = product.com_pack_size ?: "",
						display_code = product.display_code ?: "",
						element = product.element?.map { element ->
							ProductElementEntity(
								code_id = element.code_id ?: "",
								element_name = element.element_name ?: "",
								id = element.id?.toInt() ?: 0
							)
						} ?: emptyList<ProductElementEntity>(),
						min_qty = product.min_qty?.toInt() ?: 0,
						mtp = product.mtp ?: 0.0,
						prod_class = product.prod_class ?: "",
						prod_code = product.prod_code ?: "",
						prod_description = product.prod_description ?: "",
						prod_group = product.prod_group ?: "",
						prod_id = product.prod_id ?: "",
						prod_name = product.prod_name ?: "",
						prod_offer_description = product.prod_offer_description ?: "",
						search_keywords = product.search_keywords ?: "",
						status = product.status == "1",
						uom = product.uom ?: "",
						offer = product.offer ?: "",
						offer_type = product.offer_type ?: "",
						start_date = product.start_date ?: "",
						valid_until = product.valid_until ?: ""
					)
				} ?: emptyList<ProductListApiEntity>()

			// Every other id maps return order details.
			else -> {
				val returnOrderResponse = response as ReturnOrderDetailsApiResponse
				// Any null along a path yields "", 0, 0.0 or an empty list, so a missing
				// return_inv_info still produces a fully populated entity.
				ReturnOrderDetailApiEntity(customer_info = CustomerInfo(
					address = returnOrderResponse.return_inv_info?.customer_info?.address ?: "",
					credit_flag = returnOrderResponse.return_inv_info?.customer_info?.credit_flag
						?: "",
					customer_areainfo = returnOrderResponse.return_inv_info?.customer_info?.cust_area_info?.sales_area?.area_name
						?: "",
					customer_alternateid = returnOrderResponse.return_inv_info?.customer_info?.cust_area_info?.sales_area?.display_code
						?: "",
					customer_id = returnOrderResponse.return_inv_info?.customer_info?.customer_id
						?: "",
					display_code = returnOrderResponse.return_inv_info?.customer_info?.display_code
						?: "",
					display_name = returnOrderResponse.return_inv_info?.customer_info?.display_name
						?: "",
					phone = returnOrderResponse.return_inv_info?.customer_info?.phone ?: "",
					replacement_adv = returnOrderResponse.return_inv_info?.customer_info?.replacement_adv
						?: 0.0,
					sales_area_id = returnOrderResponse.return_inv_info?.customer_info?.sales_area_id
						?: "",
					sbu_id = returnOrderResponse.return_inv_info?.customer_info?.sbu_id ?: "",
					photo_path = returnOrderResponse.return_inv_info?.customer_info?.customer_info?.person_info?.get_img_path?.doc_url
						?: ""
				), grn_id = returnOrderResponse.return_inv_info?.grn_id ?: "",
					invoiceDetails = returnOrderResponse.return_inv_info?.inv_details_info?.map { details ->
						InvoiceDetails(
							inv_det_id = details.id ?: "",
							prod_id = details.prod_id ?: "",
							batch_no = details.batch_no ?: "",
							net_total = details.net_total?.toDouble() ?: 0.0,
							ret_qty = details.ret_qty?.toInt() ?: 0,
							base_tp = details.prod_info?.base_tp ?: 0.0,
							prod_description = details.prod_info?.product_info?.prod_description
								?: "",
							com_pack_size = details.prod_info?.product_info?.com_pack_size
								?: "",
							return_type = details.return_type ?: "",
							prod_code = details.prod_info?.display_code ?: "",
							prod_name = details.prod_info?.display_name ?: "",
							elements = details.prod_info?.element?.map { element ->
								element?.element_name ?: ""
							} ?: emptyList<String>(),
							productBatches = listOf(
								ProductBatchApiEntity(batch_id = details.id
									?: "",
									batch_no = details.batch_no
										?: "",
									exp_date = details.batch_price?.exp_date
										?: "",
									id = details.batch_price?.id
										?: "",
									mfg_date = details.batch_price?.mfg_date
										?: "",
									prod_id = details.prod_id
										?: "",
									stock_qty = details.prod_info?.base_qty
										?: 0,
									unit_price = details.batch_price?.batch_tp
										?: 0.0,
									return_type = details.return_type
										?: "",
									retentry_uomqty = details.ret_qty?.toInt()
										?: 0,
									retentry_uomrate = (details.price_per_uom?.toDouble()
										?: 0.0) * (details.ret_qty?.toInt() ?: 0),
									is_checked = true
								)
							)
						)
					} ?: emptyList(),
					is_approved = returnOrderResponse.return_inv_info?.is_approved ?: -1,
					return_order_id = returnOrderResponse.return_inv_info?.return_order_id ?: "",
					return_order_id_api = returnOrderResponse.return_inv_info?.id ?: "",
					id = returnOrderResponse.return_inv_info?.id ?: "",
					return_reason = returnOrderResponse.return_inv_info?.return_reason ?: "",
					return_status = returnOrderResponse.return_inv_info?.return_status ?: 0,
					retinv_no = returnOrderResponse.return_inv_info?.retinv_no ?: "",
					return_status_info = ReturnStatusInfo(
						display_value = returnOrderResponse.return_inv_info?.return_status_info?.display_value
							?: "",
						element_key = returnOrderResponse.return_inv_info?.return_status_info?.element_key
							?: "",
						element_name = returnOrderResponse.return_inv_info?.return_status_info?.element_name
							?: "",
						id = returnOrderResponse.return_inv_info?.return_status_info?.id ?: ""
					),
					verify1_by_info = VerifyByInfo(
						returnOrderResponse.return_inv_info?.verify1_by_info?.id
							?: "",
						returnOrderResponse.return_inv_info?.verify1_by_info?.name
							?: "",
						returnOrderResponse.return_inv_info?.verify1_by_info?.username
							?: "",
						returnOrderResponse.return_inv_info?.verify1_at
							?: "",
						returnOrderResponse.return_inv_info?.verify1_by
							?: "",
						returnOrderResponse.return_inv_info?.verify1_comments
							?: ""
					),
					verify2_by_info = VerifyByInfo(
						returnOrderResponse.return_inv_info?.verify2_by_info?.id
							?: "",
						returnOrderResponse.return_inv_info?.verify2_by_info?.name
							?: "",
						returnOrderResponse.return_inv_info?.verify2_by_info?.username
							?: "",
						returnOrderResponse.return_inv_info?.verify2_at
							?: "",
						returnOrderResponse.return_inv_info?.verify2_by
							?: "",
						returnOrderResponse.return_inv_info?.verify2_comments
							?: ""
					),
					verify3_by_info = VerifyByInfo(
						returnOrderResponse.return_inv_info?.verify3_by_info?.id
							?: "",
						returnOrderResponse.return_inv_info?.verify3_by_info?.name
							?: "",
						returnOrderResponse.return_inv_info?.verify3_by_info?.username
							?: "",
						returnOrderResponse.return_inv_info?.verify3_at
							?: "",
						returnOrderResponse.return_inv_info?.verify3_by
							?: "",
						returnOrderResponse.return_inv_info?.verify3_comments
							?: ""
					),
					returnStatuses = returnOrderResponse.return_inv_status?.map { status ->
						ReturnOrderStatus(
							status.return_status ?: 0,
							status.status ?: "",
							status.display_value ?: "",
							status.username ?: "",
							status.name ?: "",
							status.comments ?: "",
							status.date ?: ""
						)
					} ?: emptyList()
				)
			}
		}
	}

	override fun onError(e: Any?) {
		// A null error is still reported. The message then embeds "null", and a
		// NullPointerException stands in as the cause, so the wrapped exception always has a
		// non-null cause.
		val throwable = e as Throwable?
		ErrorHooks.onError(WrappedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
				+ throwable, throwable ?: NullPointerException()))
	}

	/**
	 * mapperId is ignored here. Every instance builds the same component.
	 */
	override fun create(container: ComponentContainer): Any {
		return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
	}

	// Reads the measurement flag selected by mapperId.
	override fun read(): Any {
		// In each branch, only the value of the final a() call is returned. The q.get() result is
		// discarded. A stored value of another type throws at the cast.
		return when (mapperId) {
			22 -> {
				e4_2.q.get()
				g4_2.h.a() as Boolean
			}

			23 -> {
				e4_2.q.get()
				g4_2.k.a() as Boolean
			}

			24 -> {
				M3.q.get()
				O3_2.b.a() as Boolean
			}

			25 -> {
				W2_2.q.get()
				Y2_2.a.a() as Boolean
			}

			// The Long is narrowed with toInt(), which keeps the low 32 bits. For example,
			// 4294967297L becomes 1.
			26 -> {
				X2_2.q.get()
				(Z2_2.S.a() as Long).toInt()
			}

			// Ids 27 and 28 return the Long unchanged, while 26 and the default narrow it to Int.
			// Callers must expect the matching boxed type.
			27 -> {
				X2_2.q.get()
				Z2_2.b.a() as Long
			}

			28 -> {
				X2_2.q.get()
				Z2_2.O.a() as Long
			}

			else -> {
				X2_2.q.get()
				(Z2_2.r.a() as Long).toInt()
			}
		}
	}
}
