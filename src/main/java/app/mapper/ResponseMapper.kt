/*
 * Turns untyped network responses into app entity objects, and also opens instrumented GET
 * connections, reports unhandled Rx errors, builds an analytics connector component and reads
 * measurement flags. One class serves all of these, and the integer mapperId, fixed at
 * construction, picks which mapping or flag an instance handles. map casts its input to the
 * response class tied to that id and copies each field into a fresh entity, replacing nulls with
 * empty strings, zeros, -1, "N" or empty lists. read uses ids 22 to 28 and its own fallback, while
 * get, onError and create ignore the id entirely.
 */
package app.mapper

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
import core.errors.WrappedException
import app.mapping.ValueMapper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.wrapper.ErrorBodyReader

/**
 * Shared implementation for several callbacks; [mapperId] selects which mapping,
 * component factory or flag read an instance performs.
 */
class ResponseMapper(@JvmField val mapperId: Int) : ValueMapper<Any?> {
	companion object {
		@JvmStatic
		@Throws(IOException::class)
		fun get(path: String): ErrorBodyReader {
			// URL(path) throws MalformedURLException, itself an IOException, for an unparsable
			// path. instrument wraps the connection for Firebase Performance Monitoring, and a
			// non-HTTP scheme such as file: makes the cast to HttpURLConnection throw
			// ClassCastException.
			val httpUrlConnection =
				FirebasePerfUrlConnection.instrument(URL(path).openConnection()) as HttpURLConnection
			// The method has to be set before connect(), because HttpURLConnection refuses request
			// changes once it is connected.
			httpUrlConnection.requestMethod = "GET"
			// connect() throws IOException when the host cannot be reached, so a caller only ever
			// receives an already connected object.
			httpUrlConnection.connect()
			// The open connection is handed to ErrorBodyReader, and nothing in this method
			// disconnects it, so closing it is left to whoever holds the returned reader.
			return ErrorBodyReader(httpUrlConnection)
		}
	}

	/**
	 * Input and result are both untyped. Each branch casts response to one response class, so a
	 * null or wrong-typed response for the chosen id makes the cast throw. The result is a String,
	 * a single entity or a List depending on the id, and the caller must cast it back to the
	 * matching type.
	 */
	override fun map(response: Any?): Any {
		// Ids handled by a branch of their own are 3 to 8, 10 to 13 and 16 to 20; every other
		// value, 9, 14 and 15 included, falls to the return-order branch.
		return when (mapperId) {
			// Yields the bare message String rather than an entity, and a null message becomes an
			// empty string.
			7 -> {
				val deleteDoctorApiResponse = response as DeleteDoctorApiResponse
				deleteDoctorApiResponse.message ?: ""
			}

			3 -> {
				val deleteCollectionDetailAPIResponse =
					response as CollectionDeleteApiResponse
				DeleteCollectionApiEntity(deleteCollectionDetailAPIResponse.message.toString())
			}

			// Both fields default to empty strings, so the entity never holds null, and the
			// response's img_url lands in imageUrl.
			4 -> {
				val updateUserAvatarAPIResponse = response as UpdateUserAvatarApiResponse
				UpdateUserAvatarApiEntity(
					message = updateUserAvatarAPIResponse.message ?: "",
					imageUrl = updateUserAvatarAPIResponse.img_url ?: "")
			}

			// Only the message is carried over, with an empty string standing in for null.
			5 -> {
				val veldeTorApiResponse = response as VeldeTorApiResponse
				VeldeTorApiEntity(message = veldeTorApiResponse.message ?: "")
			}

			// Like id 5, keeps just the message and defaults it to an empty string.
			6 -> {
				val editCustomerApiResponse = response as EditCustomerApiResponse
				EditCustomerApiEntity(message = editCustomerApiResponse.message ?: "")
			}

			// Like id 7, this yields a plain String instead of an entity.
			18 -> (response as VerifyZaltaRoApiResponse).message ?: ""

			// The cast in the completedFlag argument smart-casts response, and that is what lets
			// the later arguments read response.history_record without a cast of their own.
			// Arguments are evaluated in source order, so that argument must stay first. Every
			// level (record, area, detail, advisor, promo material) is read null-safely. A missing
			// list becomes emptyList(), and a missing scalar becomes "", so an empty
			// history_record still yields a complete AlriZaApiEntity full of blanks.
			8 ->
				AlriZaApiEntity(
					completedFlag = (response as AlriZaApiResponse).history_record?.completed_flag
						?: "",
					dcrId = response.history_record?.dcr_id ?: "",
					torveFenArea = response.history_record?.get_dtp_area?.map { area ->
						TorveFenArea(areaInfo = AreaInfo(
							areaName = area?.area_info?.area_name ?: "",
							areaId = area?.area_info?.area_code ?: "",
							shift = area?.area_info?.shift ?: ""
						), dtpDetails = area?.dtp_details?.map { details ->
							DailyZaltaRoDetails(
								dtpDetailsId = details?.id ?: "",
								visitedFlag = details?.completed_flag ?: "",
								reportingTime = details?.reporting_time ?: "",
								doctorInfo = DoctorInfo(
									doctorCode = details?.advisor_info?.advisor_code ?: "",
									doctorName = details?.advisor_info?.advisor_name ?: "",
									degree = details?.advisor_info?.degree ?: "",
									doctorId = details?.advisor_info?.id ?: "",
									phone = details?.advisor_info?.phone ?: "",
									specialization = details?.advisor_info?.specialization ?: ""
								), pelnoBex = details?.promo_material?.map { material ->
									PelnoBex(
										id = material?.id ?: "",
										promoType = material?.promo_type ?: "",
										prodId = material?.prod_id ?: "",
										prodName = material?.prod_name ?: "",
										prodCode = material?.prod_code ?: "",
										qty = material?.qty ?: ""
									)
								} ?: emptyList()
							)
						} ?: emptyList(),
							dtpId = area?.dtp_id ?: "",
							id = area?.id ?: "",
							salesAreaId = area?.sales_area_id ?: ""
						)
					} ?: emptyList(),
					id = response.history_record?.id ?: "",
					mtpdId = response.history_record?.mtpd_id ?: "",
					planDate = response.history_record?.plan_date ?: "",
					planNote = response.history_record?.plan_note ?: ""
				)

			// Produces a List of entities, with an empty list when element_name is absent.
			10 -> {
				val doctorGradeTypeResponse = response as DoctorGradeTypeApiResponse
				// The constructor takes its arguments by position, element name first and id
				// second; swapping them would silently exchange the two strings.
				doctorGradeTypeResponse.element_name?.map { element_name ->
					DoctorGradeTypeApiEntity(element_name?.element_name ?: "",
						element_name?.id ?: "")
				} ?: emptyList<DoctorGradeTypeApiEntity>()
			}

			// Builds one flat entity from three nested groups: achievement, collection and header.
			11 -> {
				val pelvoMexResponse = response as PelvoMexApiResponse
				// Missing numbers default to 0, achievementPercent to 0.0 and the two due names
				// and barColor to "", so a response without prod_preparation_list still maps to an
				// entity of zeros.
				PelvoMexApiEntity(
					actualSales = pelvoMexResponse.prod_preparation_list?.achievement?.actual_sales
						?: 0,
					deliveryReturn = pelvoMexResponse.prod_preparation_list?.achievement?.dlv_return
						?: 0,
					orderAmount = pelvoMexResponse.prod_preparation_list?.achievement?.order_amt
						?: 0,
					orderInvoice = pelvoMexResponse.prod_preparation_list?.achievement?.order_inv
						?: 0,
					salesInvoice = pelvoMexResponse.prod_preparation_list?.achievement?.sales_inv
						?: 0,
					closingDueName = pelvoMexResponse.prod_preparation_list?.collection?.clduesname
						?: "",
					collection = pelvoMexResponse.prod_preparation_list?.collection?.collection
						?: 0,
					inTransit = pelvoMexResponse.prod_preparation_list?.collection?.in_transit
						?: 0,
					netSales = pelvoMexResponse.prod_preparation_list?.collection?.net_sales
						?: 0,
					openingDueName = pelvoMexResponse.prod_preparation_list?.collection?.opduesname
						?: "",
					openOutStanding = pelvoMexResponse.prod_preparation_list?.collection?.opn_outstnd
						?: 0,
					outstanding = pelvoMexResponse.prod_preparation_list?.collection?.outstandings
						?: 0,
					vatAmount = pelvoMexResponse.prod_preparation_list?.collection?.vat_amt
						?: 0,
					achievementPercent = pelvoMexResponse.prod_preparation_list?.header?.achv_percent
						?: 0.0,
					barColor = pelvoMexResponse.prod_preparation_list?.header?.bar_color
						?: "",
					salesTarget = pelvoMexResponse.prod_preparation_list?.header?.sf_target
						?: 0
				)
			}

			// Elements of sales_areas are read without ?., so this branch relies on the list
			// holding no null entries.
			12 -> {
				val customerAreaResponse = response as CustomerAreaListApiResponse
				// showInList is true only for the exact string "Y". "N", lowercase "y" and null
				// all give false.
				customerAreaResponse.sales_areas?.map { salesArea ->
					CustomerAreaApiEntity(
						areaName = salesArea.area_name ?: "",
						shortName = salesArea.area_short_name ?: "",
						displayCode = salesArea.display_code ?: "",
						id = salesArea.id ?: "",
						lvl = salesArea.lvl ?: "",
						showInList = salesArea.show_in_list == "Y"
					)
				} ?: emptyList<CustomerAreaApiEntity>()
			}

			// Each territory may itself be null, and such an entry maps to an entity whose three
			// fields are all empty strings.
			13 -> {
				val territoryResponse = response as TerritoryListApiResponse
				territoryResponse.territory_list?.map { territory ->
					TerritoryApiEntity(
						areaName = territory?.area_name ?: "",
						territoryId = territory?.id ?: "",
						displayCode = territory?.display_code ?: ""
					)
				} ?: emptyList<TerritoryApiEntity>()
			}

			// Every field defaults to "", latitude, longitude and sortOrder included, so callers
			// parsing those as numbers must handle the empty string.
			16 -> {
				val zenvoTecResponse = response as ZenvoTecApiResponse
				// The source id is stored as zenvoTecId, and lvl is stored as level.
				zenvoTecResponse.sales_areas?.map { salesArea ->
					ZenvoTecApiEntity(
						areaCode = salesArea?.area_code ?: "",
						areaName = salesArea?.area_name ?: "",
						description = salesArea?.description ?: "",
						displayCode = salesArea?.display_code ?: "",
						hqType = salesArea?.hq_type ?: "",
						zenvoTecId = salesArea?.id ?: "",
						latitude = salesArea?.latitude ?: "",
						longitude = salesArea?.longitude ?: "",
						level = salesArea?.lvl ?: "",
						mapArea = salesArea?.map_area ?: "",
						salesAreaType = salesArea?.sales_area_type ?: "",
						sbuId = salesArea?.sbu_id ?: "",
						sortOrder = salesArea?.sort_order ?: "",
						status = salesArea?.status ?: ""
					)
				} ?: emptyList<ZenvoTecApiEntity>()
			}

			// Each data element maps to one review entity. sf_name is stored as mioName, plan_mnyr
			// as planMonth and photo as userAvatar.
			17 ->
				(response as GalteRioApiResponse).data?.map { data ->
					DrabeVexReviewApiEntity(
						mtpId = data?.id ?: "",
						phoneNo = data?.mobile ?: "",
						planMonth = data?.plan_mnyr ?: "",
						salesArea = data?.sales_area ?: "",
						salesAreaCode = data?.sales_area_code ?: "",
						mioName = data?.sf_name ?: "",
						state = data?.state ?: "",
						submissionDate = data?.submission_date ?: "",
						userId = data?.user_id ?: "",
						verifyDate = data?.verify_date ?: "",
						userAvatar = data?.photo ?: ""
					)
				} ?: emptyList<DrabeVexReviewApiEntity>()

			19 ->
				(response as PendingReviewOrderApiResponse).order_list?.map { order ->
					RegularOrderPendingForReviewApiEntiy(
						creditFlag = order.credit_flag ?: "",
						customerAddress = order.customer_address ?: "",
						customerId = order.customer_id ?: "",
						customerName = order.customer_name ?: "",
						deliveryAddress = order.delivery_address ?: "",
						deliveryFlag = order.delivery_flag ?: "N",
						displayCode = order.display_code ?: "",
						invoiceId = order.inv_id ?: "",
						invStatus = order.inv_status ?: "",
						netTotal = order.net_total?.toDouble() ?: 0.0,
						offerAccept = order.offer_accept ?: "",
						orderDate = order.order_date ?: "",
						orderId = order.order_id ?: "",
						orderNo = order.order_no ?: "",
						searchKey = order.search_key ?: "",
						splitShare = order.so_share_split ?: "",
						srName = order.sr_name ?: "",
						status = order.status ?: "",
						statusCode = order.status_code ?: "",
						territoryCode = order.territory_code ?: "",
						userName = order.user_name ?: ""
					)
				} ?: emptyList<RegularOrderPendingForReviewApiEntiy>()

			20 ->
				(response as ProductListApiResponse).product_list?.map { product ->
					ProductListApiEntity(
						baseMrp = product.base_mrp?.toDouble() ?: 0.0,
						baseTp = product.base_tp?.toDouble() ?: 0.0,
						baseVat = product.base_vat?.toDouble() ?: 0.0,
						businessUnit = product.business_unit ?: "",
						comboPackDescription = product.com_pack_desc ?: "",
						comboPackSize = product.com_pack_size ?: "",
						displayCode = product.display_code ?: "",
						element = product.element?.map { element ->
							ProductElementEntity(
								codeId = element.code_id ?: "",
								elementName = element.element_name ?: "",
								id = element.id?.toInt() ?: 0
							)
						} ?: emptyList<ProductElementEntity>(),
						minQty = product.min_qty?.toInt() ?: 0,
						mtp = product.mtp ?: 0.0,
						productClass = product.prod_class ?: "",
						productCode = product.prod_code ?: "",
						productDescription = product.prod_description ?: "",
						productGroup = product.prod_group ?: "",
						productId = product.prod_id ?: "",
						productName = product.prod_name ?: "",
						offerDescription = product.prod_offer_description ?: "",
						searchKeyword = product.search_keywords ?: "",
						status = product.status == "1",
						uom = product.uom ?: "",
						offer = product.offer ?: "",
						offerType = product.offer_type ?: "",
						offerStartDate = product.start_date ?: "",
						offerEndDate = product.valid_until ?: ""
					)
				} ?: emptyList<ProductListApiEntity>()

			// Every other id maps return order details.
			else -> {
				// Because this branch also receives every unmatched id, an unexpected mapperId
				// fails at this cast unless the response really is a return order. returnInvoiceId
				// and returnId are both filled from the same return_inv_info.id. isApproved
				// defaults to -1, while returnStatus defaults to 0. The verify1, verify2 and
				// verify3 groups fill verifyByMio, verifyByAm and verifyByRsm, each in the order
				// id, name, username, timestamp, verifier and comments.
				val returnOrderResponse = response as ReturnOrderDetailsApiResponse
				// Each invoice line gets a batchList of exactly one batch, built from that line's
				// own fields and marked as selected. totalAmount is price_per_uom times ret_qty,
				// so 12.5 and 4 give 50.0, and if either is missing it gives 0.0. generics keeps
				// only element names, with "" for null elements. return_inv_status entries are
				// passed by position to ReturnOrderStatus, with 0 as the default status code.
				ReturnOrderDetailApiEntity(customerInfo = CustomerInfo(
					address = returnOrderResponse.return_inv_info?.customer_info?.address ?: "",
					creditFlag = returnOrderResponse.return_inv_info?.customer_info?.credit_flag
						?: "",
					salesAreaName = returnOrderResponse.return_inv_info?.customer_info?.cust_area_info?.sales_area?.area_name
						?: "",
					salesAreCode = returnOrderResponse.return_inv_info?.customer_info?.cust_area_info?.sales_area?.display_code
						?: "",
					customerId = returnOrderResponse.return_inv_info?.customer_info?.customer_id
						?: "",
					displayCode = returnOrderResponse.return_inv_info?.customer_info?.display_code
						?: "",
					displayName = returnOrderResponse.return_inv_info?.customer_info?.display_name
						?: "",
					phone = returnOrderResponse.return_inv_info?.customer_info?.phone ?: "",
					replacementAdv = returnOrderResponse.return_inv_info?.customer_info?.replacement_adv
						?: 0.0,
					salesAreaId = returnOrderResponse.return_inv_info?.customer_info?.sales_area_id
						?: "",
					sbuId = returnOrderResponse.return_inv_info?.customer_info?.sbu_id ?: "",
					customerPhoto = returnOrderResponse.return_inv_info?.customer_info?.customer_info?.person_info?.get_img_path?.doc_url
						?: ""
				), grnId = returnOrderResponse.return_inv_info?.grn_id ?: "",
					invDetailsInfo = returnOrderResponse.return_inv_info?.inv_details_info?.map { details ->
						InvoiceDetails(
							returnDetailsId = details.id ?: "",
							productId = details.prod_id ?: "",
							batchNo = details.batch_no ?: "",
							netTotal = details.net_total?.toDouble() ?: 0.0,
							retQty = details.ret_qty?.toInt() ?: 0,
							unitPrice = details.prod_info?.base_tp ?: 0.0,
							productDetails = details.prod_info?.product_info?.prod_description
								?: "",
							packSize = details.prod_info?.product_info?.com_pack_size
								?: "",
							returnType = details.return_type ?: "",
							displayCode = details.prod_info?.display_code ?: "",
							displayName = details.prod_info?.display_name ?: "",
							generics = details.prod_info?.element?.map { element ->
								element?.element_name ?: ""
							} ?: emptyList<String>(),
							batchList = listOf(
								ProductBatchApiEntity(batchId = details.batch_price?.id
									?: "",
									batchNo = details.batch_no
										?: "",
									expDate = details.batch_price?.exp_date
										?: "",
									returnDetailsId = details.id
										?: "",
									mfgDate = details.batch_price?.mfg_date
										?: "",
									prodId = details.prod_id
										?: "",
									baseQty = details.prod_info?.base_qty
										?: 0,
									baseTp = details.batch_price?.batch_tp
										?: 0.0,
									returnStatus = details.return_type
										?: "",
									totalQty = details.ret_qty?.toInt()
										?: 0,
									totalAmount = (details.price_per_uom?.toDouble()
										?: 0.0) * (details.ret_qty?.toInt() ?: 0),
									isSelected = true
								)
							)
						)
					} ?: emptyList(),
					isApproved = returnOrderResponse.return_inv_info?.is_approved ?: -1,
					returnOrderId = returnOrderResponse.return_inv_info?.return_order_id ?: "",
					returnInvoiceId = returnOrderResponse.return_inv_info?.id ?: "",
					returnId = returnOrderResponse.return_inv_info?.id ?: "",
					returnReason = returnOrderResponse.return_inv_info?.return_reason ?: "",
					returnStatus = returnOrderResponse.return_inv_info?.return_status ?: 0,
					returnInvoiceNo = returnOrderResponse.return_inv_info?.retinv_no ?: "",
					returnStatusInfo = ReturnStatusInfo(
						displayValue = returnOrderResponse.return_inv_info?.return_status_info?.display_value
							?: "",
						elementKey = returnOrderResponse.return_inv_info?.return_status_info?.element_key
							?: "",
						elementName = returnOrderResponse.return_inv_info?.return_status_info?.element_name
							?: "",
						id = returnOrderResponse.return_inv_info?.return_status_info?.id ?: ""
					),
					verifyByMio = VerifyByInfo(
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
					verifyByAm = VerifyByInfo(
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
					verifyByRsm = VerifyByInfo(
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
					returnOrderStatus = returnOrderResponse.return_inv_status?.map { status ->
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

	/**
	 * Sends an error that reached no subscriber handler to RxJava's global error hook, so it is
	 * not silently dropped.
	 */
	fun onError(e: Any?) {
		// A null e is allowed. The message then ends in "null", and a new NullPointerException
		// becomes the wrapped cause, because WrappedException is always given a non-null
		// throwable.
		val throwable = e as Throwable?
		RxJavaPlugins.onError(WrappedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
				+ throwable, throwable ?: NullPointerException()))
	}

	/**
	 * Builds a component from the given container by delegating to the Firebase analytics
	 * connector registrar's component lambda, and returns whatever that lambda produces.
	 */
	fun create(container: ComponentContainer): Any {
		// The result is typed Any, so the caller must cast it to the component type it registered
		// for.
		return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
	}

	// Reads the measurement flag selected by mapperId.
	fun read(): Any {
		// The return type depends on the id: Boolean for 22 to 25, Long for 27 and 28, and Int for
		// 26 and the fallback. A caller that casts to the wrong boxed type throws
		// ClassCastException.
		return when (mapperId) {
			// Each branch first calls get() on a static q field and discards the result. Only then
			// does it read the flag, and every branch keeps that order.
			22 -> {
				e4_2.q.get()
				g4_2.h.a() as Boolean
			}

			// Same pair of objects as id 22, but reads a different flag from g4_2.
			23 -> {
				e4_2.q.get()
				g4_2.k.a() as Boolean
			}

			// This is the only branch that reads from M3 and O3_2.
			24 -> {
				M3.q.get()
				O3_2.b.a() as Boolean
			}

			// This is the only branch that reads from W2_2 and Y2_2.
			25 -> {
				W2_2.q.get()
				Y2_2.a.a() as Boolean
			}

			// Reads a Long and narrows it with toInt(), which keeps only the low 32 bits, so
			// 4294967297 becomes 1.
			26 -> {
				X2_2.q.get()
				(Z2_2.S.a() as Long).toInt()
			}

			// Returns the Long unchanged, without narrowing it.
			27 -> {
				X2_2.q.get()
				Z2_2.b.a() as Long
			}

			// Like id 27, returns a Long, but reads a different Z2_2 flag.
			28 -> {
				X2_2.q.get()
				Z2_2.O.a() as Long
			}

			else -> {
				// Every id not listed above, including ids meant for map, reads Z2_2.r and narrows
				// it to Int in the same way as id 26.
				X2_2.q.get()
				(Z2_2.r.a() as Long).toInt()
			}
		}
	}
}
