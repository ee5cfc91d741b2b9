/*
 * Declares the app's backend calls as Retrofit suspend functions; each method is one request, and
 * its return type is the model the Gson converter fills from the reply body. Callers run them from
 * coroutines, and a call suspends until the reply is parsed. A non-2xx answer, such as the 401 for
 * a bad token, is thrown as an HttpException instead of returned. A "fail" status sent with HTTP
 * 200 comes back as a normal object, so its status field must be checked. Some flows need a set
 * order: forgetPassword, then resetCode, then resetPassword with the returned codeId; and signUp,
 * then activeAccount.
 */
package com.lorravel.wekaltmansoura.network

import com.lorravel.wekaltmansoura.models.AreasResponse.AreasResponse
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse
import com.lorravel.wekaltmansoura.models.CommonQuestionsResponse.CommomQuestionsResponse
import com.lorravel.wekaltmansoura.models.CopounsResponse.CopounsResponse
import com.lorravel.wekaltmansoura.models.FavouriteResponse.FavouriteResponse
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import com.lorravel.wekaltmansoura.models.IntroResponse.IntroResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.AddAddressResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.models.NotificationsResponse.NotificationsResponse
import com.lorravel.wekaltmansoura.models.OffersResponse.OffersResponse
import com.lorravel.wekaltmansoura.models.OrderDetailsResponse.OrderDetailsResponse
import com.lorravel.wekaltmansoura.models.OrderInvoiceResponse.OrderInvoiceResponse
import com.lorravel.wekaltmansoura.models.OrdersResponse.OrdersResponse
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse
import com.lorravel.wekaltmansoura.models.ProductsResponse.ProductsResponse
import com.lorravel.wekaltmansoura.models.RefundedOrdersResponse.RefundedOrdersResponse
import com.lorravel.wekaltmansoura.models.ResetCodeResponse.ResetCodeResponse
import com.lorravel.wekaltmansoura.models.SettingsResponse.SettingsResponse
import com.lorravel.wekaltmansoura.models.SignUpResponse.SignUpResponse
import com.lorravel.wekaltmansoura.models.StaticPagesResponse.StaticPagesResponse
import com.lorravel.wekaltmansoura.models.ToggleFavouriteResponse.ToggleFavouriteResponse
import com.lorravel.wekaltmansoura.models.ToggleNotificationResponse.ToggleNotificationResponse
import com.lorravel.wekaltmansoura.models.TradeMarksResponse
import com.lorravel.wekaltmansoura.models.UserResponse.UserResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The shop's REST backend, built by [RemoteDataSource.buildApi].
 *
 * Every request carries the header `lang: <en|ar>`, and `Authorization: Bearer <accessToken>` when
 * a token is given. Every reply is JSON `{"status": "success"|"fail", "message": "...", "data": ...}`
 * (list replies add `"pagination"`), with keys exactly the property names of the model classes;
 * a call refused for a missing or wrong token answers HTTP 401.
 *
 * Paths (relative to the base URL) and form fields; a method without fields is a GET, the others
 * are form-encoded POSTs:
 *
 * | method                  | path                          | fields                                                   |
 * |-------------------------|-------------------------------|----------------------------------------------------------|
 * | getIntro                | get_intro                     |                                                          |
 * | getSettings             | get_settings                  |                                                          |
 * | signUp                  | sign_up                       | user_name, password, mobile, platform, device_token      |
 * | activeAccount           | active_account                | mobile, code                                             |
 * | login                   | login                         | mobile, password, platform, device_token                 |
 * | forgetPassword          | forget_password               | mobile                                                   |
 * | resetCode               | reset_code                    | mobile, code                                             |
 * | resendCode              | resend_code                   | mobile                                                   |
 * | resetPassword           | reset_password                | code_id, password                                        |
 * | getCategories           | get_categories                | text                                                     |
 * | getHome                 | get_home                      |                                                          |
 * | getOffers               | get_offers                    |                                                          |
 * | getTrademarks           | get_trademarks                |                                                          |
 * | addToCart               | add_to_cart                   | id, count                                                |
 * | notifyProduct           | notify_product                | id                                                       |
 * | getNotifications        | get_notifications             | page                                                     |
 * | deleteNotification      | delete_notification           | id                                                       |
 * | editProfile (multipart) | edit_profile                  | parts user_name, email, mobile, image (file)             |
 * | editProfile             | edit_profile                  | user_name, mobile, email                                 |
 * | changePassword          | change_password               | old_password, new_password                               |
 * | contactUs               | contact_us                    | name, mobile, email, message                             |
 * | getCommonQuestions      | get_common_questions          |                                                          |
 * | refund                  | refund                        | name, mobile, email, message, order_id                   |
 * | getRefundedOrders       | get_refunded_orders           |                                                          |
 * | getFavourite            | get_favourite                 | page                                                     |
 * | toggleFavourite         | toggle_favourite              | id                                                       |
 * | toggleNotification      | toggle_notification           |                                                          |
 * | getAboutUs              | get_about_us                  |                                                          |
 * | getTerms                | get_terms                     |                                                          |
 * | logout                  | logout                        |                                                          |
 * | getCopouns              | get_copouns                   |                                                          |
 * | getOrders               | get_orders                    |                                                          |
 * | getOrderDetails         | get_order_details             | id                                                       |
 * | getOrderInvoice         | get_order_invoice             | id                                                       |
 * | cancelOrder             | cancel_order                  | id                                                       |
 * | deleteOrder             | delete_order                  | id                                                       |
 * | deleteAllOrders         | delete_all_orders             |                                                          |
 * | getProductDetails       | get_product_details           | id                                                       |
 * | getProducts             | get_products                  | page, text, id (id only for a category/sub-category)     |
 * | getProductsByOffer      | get_products_by_offer         | id, page, text                                           |
 * | getProductsByTradeMark  | get_products_by_trade_mark    | page, text, id                                           |
 * | getProductsBySorting    | get_products_by_sorting       | page, text, sort_by ("newest" or "most_selling")         |
 * | getCart                 | get_cart                      |                                                          |
 * | deleteCart              | delete_cart                   |                                                          |
 * | removeItemFromCart      | remove_item_from_cart         | id                                                       |
 * | getBranches             | get_branches                  |                                                          |
 * | makeOrder               | make_order                    | branch_id, delivery_date, delivery_time, address_id,     |
 * |                         |                               | copoun_id, notes, payment_method (null ones are left out)|
 * | getAreas                | get_areas                     |                                                          |
 * | getMyAddresses          | get_my_addresses              |                                                          |
 * | deleteAddress           | delete_address                | id                                                       |
 * | addAddress              | add_address                   | address, lat, lng, area_id, name, branch_id,             |
 * |                         |                               | full_address, is_default ("true"/"false")               |
 * | editAddress             | edit_address                  | method ("put"), id, address, lat, lng, area_id, name,    |
 * |                         |                               | branch_id, full_address, is_default                      |
 *
 * The multipart text parts of editProfile go through the Gson converter, so each is a JSON string
 * (quoted) with content type application/json.
 */
interface Api {

    /**
     * The reply's data is a list of IntroResponse.Data, where name and brief may each be null.
     */
    @GET("get_intro")
    suspend fun getIntro(): IntroResponse

    /**
     * The reply's data is the SettingsResponse.Data kept on the device; its var fields let a held
     * copy change in place.
     */
    @GET("get_settings")
    suspend fun getSettings(): SettingsResponse

    /**
     * Answers with status and message only, with no user data and no token. A UserResponse
     * carrying the accessToken comes from activeAccount or login. Every argument is a non-null
     * String, so an empty deviceToken is still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("sign_up")
    suspend fun signUp(
        @Field("user_name") userName: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String,
        @Field("platform") platform: String,
        @Field("device_token") deviceToken: String
    ): SignUpResponse

    /**
     * Pairs a mobile with the code it received. The returned UserResponse.Data carries isActive
     * and the accessToken.
     */
    @FormUrlEncoded
    @POST("active_account")
    suspend fun activeAccount(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): UserResponse

    /**
     * Returns the same UserResponse shape as activeAccount. Read isActive in the reply to know
     * whether the account is activated; a successful status does not tell that by itself.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("platform") platform: String,
        @Field("device_token") deviceToken: String
    ): UserResponse

    /**
     * First step of a password reset. It reuses the SignUpResponse shape, so the reply has no
     * data, only status and message.
     */
    @FormUrlEncoded
    @POST("forget_password")
    suspend fun forgetPassword(@Field("mobile") mobile: String): SignUpResponse

    /**
     * Second step of the reset: it checks the code for mobile and returns a codeId. resetPassword
     * takes that id, not the code.
     */
    @FormUrlEncoded
    @POST("reset_code")
    suspend fun resetCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ResetCodeResponse

    /**
     * Answers with a GeneralResponse, so it yields no codeId; only resetCode does.
     */
    @FormUrlEncoded
    @POST("resend_code")
    suspend fun resendCode(@Field("mobile") mobile: String): GeneralResponse

    /**
     * Last step of the reset. codeId is the value from ResetCodeResponse.Data, sent as its decimal
     * text; for example, 42 goes as code_id=42.
     */
    @FormUrlEncoded
    @POST("reset_password")
    suspend fun resetPassword(
        @Field("code_id") codeId: Int,
        @Field("password") password: String
    ): GeneralResponse

    /**
     * The search text travels as a form field, so this read is a POST. text is non-null, so an
     * empty search still sends text= with no value. The reply's data list may be null.
     */
    @FormUrlEncoded
    @POST("get_categories")
    suspend fun getCategories(@Field("text") text: String): CategoriesResponse

    /**
     * One reply carries every home section in HomeResponse.Data; firstBanner may be null.
     */
    @GET("get_home")
    suspend fun getHome(): HomeResponse

    /**
     * Offers come grouped, each group with a nullable title. data may be null, so handle both a
     * null and an empty list.
     */
    @GET("get_offers")
    suspend fun getOffers(): OffersResponse

    /**
     * Brands come as the same Brand type the home reply uses, each with id and image; a brand's id
     * is what getProductsByTradeMark sends.
     */
    @GET("get_trademarks")
    suspend fun getTrademarks(): TradeMarksResponse

    /**
     * Both Ints are sent as decimal text. The reply is a full CartResponse with products and
     * totals, not a bare status.
     */
    @FormUrlEncoded
    @POST("add_to_cart")
    suspend fun addToCart(
        @Field("id") id: Int,
        @Field("count") count: Int
    ): CartResponse

    /**
     * Sends only the product id; the reply reports the outcome and nothing else.
     */
    @FormUrlEncoded
    @POST("notify_product")
    suspend fun notifyProduct(@Field("id") id: Int): GeneralResponse

    /**
     * page goes as a number, for example page=2. The reply's data and pagination may each be null,
     * so a page past the end must not assume either.
     */
    @FormUrlEncoded
    @POST("get_notifications")
    suspend fun getNotifications(@Field("page") page: Int): NotificationsResponse

    /**
     * id is a notification's id. The reply carries no list, so any list already shown must be
     * updated by the caller.
     */
    @FormUrlEncoded
    @POST("delete_notification")
    suspend fun deleteNotification(@Field("id") id: Int): GeneralResponse

    @Multipart
    @POST("edit_profile")
    suspend fun editProfile(
        @Part("user_name") userName: String,
        @Part("email") email: String,
        @Part("mobile") mobile: String,
        @Part image: MultipartBody.Part
    ): UserResponse

    /**
     * This overload sends the same path without an image. mobile comes second here, unlike the
     * multipart overload, and since all three arguments are Strings, swapped arguments still
     * compile.
     */
    @FormUrlEncoded
    @POST("edit_profile")
    suspend fun editProfile(
        @Field("user_name") userName: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String
    ): UserResponse

    /**
     * Answers with status and message only; they alone tell whether the old password was accepted.
     */
    @FormUrlEncoded
    @POST("change_password")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): GeneralResponse

    /**
     * All four arguments are non-null Strings, so blank inputs are still sent, as empty values.
     */
    @FormUrlEncoded
    @POST("contact_us")
    suspend fun contactUs(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("message") message: String
    ): GeneralResponse

    /**
     * opened is a var, so questions can be toggled in place after the reply.
     */
    @GET("get_common_questions")
    suspend fun getCommonQuestions(): CommomQuestionsResponse

    /**
     * orderId is expected to be one of the ids in RefundedOrdersResponse.Data.orders from
     * getRefundedOrders; it is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("refund")
    suspend fun refund(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("message") message: String,
        @Field("order_id") orderId: Int
    ): GeneralResponse

    /**
     * Returns plain Int ids, not order objects; the details of one come from getOrderDetails.
     */
    @GET("get_refunded_orders")
    suspend fun getRefundedOrders(): RefundedOrdersResponse

    /**
     * Paged like getNotifications, but here pagination has a non-null type and each entry is a
     * full HomeResponse product with its cartCount.
     */
    @FormUrlEncoded
    @POST("get_favourite")
    suspend fun getFavourite(@Field("page") page: Int): FavouriteResponse

    /**
     * The same call both adds and removes a favourite. Read islike in the reply instead of
     * inverting a local flag, or the two can drift apart.
     */
    @FormUrlEncoded
    @POST("toggle_favourite")
    suspend fun toggleFavourite(@Field("id") id: Int): ToggleFavouriteResponse

    /**
     * A GET that still changes the setting; the reply's notify holds the resulting state.
     */
    @GET("toggle_notification")
    suspend fun toggleNotification(): ToggleNotificationResponse

    /**
     * Shares StaticPagesResponse with getTerms; content may be null.
     */
    @GET("get_about_us")
    suspend fun getAboutUs(): StaticPagesResponse

    /**
     * Same reply type as getAboutUs; content may be null.
     */
    @GET("get_terms")
    suspend fun getTerms(): StaticPagesResponse

    /**
     * The reply only reports status, so clearing stored user data is left to the caller.
     */
    @GET("logout")
    suspend fun logout(): GeneralResponse

    /**
     * The reply holds two lists, copons and used. A chosen Copon's id is what makeOrder sends as
     * copoun_id.
     */
    @GET("get_copouns")
    suspend fun getCopouns(): CopounsResponse

    /**
     * Not paged: the whole list arrives in one reply. Each entry holds only summary fields, and
     * getOrderDetails with the entry's id gives the rest.
     */
    @GET("get_orders")
    suspend fun getOrders(): OrdersResponse

    /**
     * id is an order id such as OrdersResponse.Data.id; the reply is the same type makeOrder
     * returns.
     */
    @FormUrlEncoded
    @POST("get_order_details")
    suspend fun getOrderDetails(@Field("id") id: Int): OrderDetailsResponse

    /**
     * The reply's qr and items are both nullable.
     */
    @FormUrlEncoded
    @POST("get_order_invoice")
    suspend fun getOrderInvoice(@Field("id") id: Int): OrderInvoiceResponse

    /**
     * Answers with status only, so a shown order keeps its old state until it is fetched again.
     */
    @FormUrlEncoded
    @POST("cancel_order")
    suspend fun cancelOrder(@Field("id") id: Int): GeneralResponse

    /**
     * Answers with a GeneralResponse, unlike deleteAllOrders.
     */
    @FormUrlEncoded
    @POST("delete_order")
    suspend fun deleteOrder(@Field("id") id: Int): GeneralResponse

    /**
     * A GET that changes state. It answers with an OrdersResponse rather than a bare status, so
     * its data list must be parsed.
     */
    @GET("delete_all_orders")
    suspend fun deleteAllOrders(): OrdersResponse

    /**
     * The reply's isLiked and cartCount give this product's favourite and cart state, and
     * cartCount is a var.
     */
    @FormUrlEncoded
    @POST("get_product_details")
    suspend fun getProductDetails(@Field("id") id: Int): ProductDetailsResponse

    /**
     * This overload sends a category or sub-category id. Retrofit picks the overload by argument
     * count: two arguments send no id field at all, three always send one.
     */
    @FormUrlEncoded
    @POST("get_products")
    suspend fun getProducts(
        @Field("page") page: Int,
        @Field("text") text: String,
        @Field("id") id: Int
    ): ProductsResponse

    /**
     * This overload sends only page and text, with no id field.
     */
    @FormUrlEncoded
    @POST("get_products")
    suspend fun getProducts(
        @Field("page") page: Int,
        @Field("text") text: String
    ): ProductsResponse

    /**
     * Note the order: id comes first here but last in getProductsByTradeMark. id and page are both
     * Int, so swapped arguments compile and silently ask for the wrong offer or page.
     */
    @FormUrlEncoded
    @POST("get_products_by_offer")
    suspend fun getProductsByOffer(
        @Field("id") id: Int,
        @Field("page") page: Int,
        @Field("text") text: String
    ): ProductsResponse

    /**
     * id is a Brand id, from getTrademarks or the home brands, and it comes after text here.
     */
    @FormUrlEncoded
    @POST("get_products_by_trade_mark")
    suspend fun getProductsByTradeMark(
        @Field("page") page: Int,
        @Field("text") text: String,
        @Field("id") id: Int
    ): ProductsResponse

    /**
     * sortBy is free text, so a value outside the two listed is still sent as given.
     */
    @FormUrlEncoded
    @POST("get_products_by_sorting")
    suspend fun getProductsBySorting(
        @Field("page") page: Int,
        @Field("text") text: String,
        @Field("sort_by") sortBy: String
    ): ProductsResponse

    /**
     * The cart totals arrive as Doubles in CartResponse.Data, so the app does not need to sum the
     * products.
     */
    @GET("get_cart")
    suspend fun getCart(): CartResponse

    /**
     * A GET that changes state; it answers with a CartResponse, like the other cart calls.
     */
    @GET("delete_cart")
    suspend fun deleteCart(): CartResponse

    /**
     * Answers with a full CartResponse, like addToCart, not with a bare status.
     */
    @FormUrlEncoded
    @POST("remove_item_from_cart")
    suspend fun removeItemFromCart(@Field("id") id: Int): CartResponse

    /**
     * Each branch has its own delivery Double and a var selected flag for choosing one locally.
     */
    @GET("get_branches")
    suspend fun getBranches(): BranchesResponse

    /**
     * branchId and addressId are non-null Ints, so they are always sent. Pass null for copounId
     * when no coupon applies. The reply is an OrderDetailsResponse, so the new order can be shown
     * without a second getOrderDetails call.
     */
    @FormUrlEncoded
    @POST("make_order")
    suspend fun makeOrder(
        @Field("branch_id") branchId: Int,
        @Field("delivery_date") deliveryDate: String?,
        @Field("delivery_time") deliveryTime: String?,
        @Field("address_id") addressId: Int,
        @Field("copoun_id") copounId: Int?,
        @Field("notes") notes: String?,
        @Field("payment_method") paymentMethod: String?
    ): OrderDetailsResponse

    /**
     * Area ids are what addAddress and editAddress send as area_id.
     */
    @GET("get_areas")
    suspend fun getAreas(): AreasResponse

    /**
     * Each entry's branch is a full BranchesResponse.Data, and its isDefault marks the default
     * address.
     */
    @GET("get_my_addresses")
    suspend fun getMyAddresses(): MyAddressesResponse

    /**
     * Answers with a MyAddressesResponse, so a data list comes back, not just a status.
     */
    @FormUrlEncoded
    @POST("delete_address")
    suspend fun deleteAddress(@Field("id") id: Int): MyAddressesResponse

    /**
     * areaId and branchId are non-null Ints, so both must be chosen before calling. lat and lng
     * are Strings sent as given. The reply's data is the saved address.
     */
    @FormUrlEncoded
    @POST("add_address")
    suspend fun addAddress(
        @Field("address") address: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("area_id") areaId: Int,
        @Field("name") name: String?,
        @Field("branch_id") branchId: Int,
        @Field("full_address") fullAddress: String?,
        @Field("is_default") isDefault: Boolean
    ): AddAddressResponse

    /**
     * Sends the same fields as addAddress plus method and id. The request is still a POST; the
     * verb the server reads travels in the method field. id is the MyAddressesResponse.Data.id
     * being edited.
     */
    @FormUrlEncoded
    @POST("edit_address")
    suspend fun editAddress(
        @Field("method") method: String,
        @Field("id") id: Int,
        @Field("address") address: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("area_id") areaId: Int,
        @Field("name") name: String?,
        @Field("branch_id") branchId: Int,
        @Field("full_address") fullAddress: String?,
        @Field("is_default") isDefault: Boolean
    ): AddAddressResponse
}
