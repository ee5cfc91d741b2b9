/*
 * Stand-in for the shop's REST backend, which is not available: the endpoints of the replacement
 * server. Each answer is computed from the request and the state; JSON keys are the property
 * names of the app's models (com.lorravel.wekaltmansoura.models).
 */
package com.lorravel.backend

import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil

class Shop(private val state: State) {

    val routes: Map<String, Route> = linkedMapOf(
        // accounts
        "get_intro" to open { r, _ -> ok(r, state.intro.map { mapOf("name" to it.name.tr(r.lang), "brief" to it.brief.tr(r.lang)) }) },
        "get_settings" to open { r, u -> ok(r, settings(r, u)) },
        "sign_up" to open(::signUp),
        "active_account" to open(::activeAccount),
        "login" to open(::login),
        "forget_password" to open(::forgetPassword),
        "reset_code" to open(::resetCode),
        "resend_code" to open(::resendCode),
        "reset_password" to open(::resetPassword),
        "edit_profile" to user(::editProfile),
        "change_password" to user(::changePassword),
        "logout" to user { r, _ -> state.tokens.remove(r.token); ok(r, null, "logged_out") },
        // catalogue
        "get_home" to open(::home),
        "get_categories" to open(::categories),
        "get_offers" to open(::offers),
        "get_trademarks" to open { r, _ -> ok(r, state.brands.map { brand(r, it) }) },
        "get_products" to open(::products),
        "get_products_by_offer" to open(::productsByOffer),
        "get_products_by_trade_mark" to open(::productsByTradeMark),
        "get_products_by_sorting" to open(::productsBySorting),
        "get_product_details" to open(::productDetails),
        "notify_product" to user(::notifyProduct),
        // cart and orders
        "get_cart" to user { r, u -> ok(r, cart(r, u)) },
        "add_to_cart" to user(::addToCart),
        "remove_item_from_cart" to user(::removeItemFromCart),
        "delete_cart" to user { r, u -> state.cart(u).clear(); ok(r, cart(r, u), "cart_emptied") },
        "get_branches" to open { r, _ -> ok(r, state.branches.map { branch(r, it) }) },
        "make_order" to user(::makeOrder),
        "get_orders" to user { r, u -> ok(r, orders(r, u)) },
        "get_order_details" to user { r, u -> ok(r, orderDetails(r, order(r, u))) },
        "get_order_invoice" to user { r, u -> ok(r, invoice(r, order(r, u))) },
        "cancel_order" to user(::cancelOrder),
        "delete_order" to user(::deleteOrder),
        "delete_all_orders" to user(::deleteAllOrders),
        "get_refunded_orders" to user { r, u -> ok(r, mapOf("orders" to refundable(u).map { it.id })) },
        "refund" to user(::refund),
        "get_copouns" to user(::coupons),
        // addresses
        "get_areas" to open { r, _ -> ok(r, state.areas.map { mapOf("id" to it.id, "name" to it.name.tr(r.lang)) }) },
        "get_my_addresses" to user { r, u -> ok(r, addresses(r, u)) },
        "add_address" to user(::addAddress),
        "edit_address" to user(::editAddress),
        "delete_address" to user(::deleteAddress),
        // more
        "get_favourite" to user(::favourites),
        "toggle_favourite" to user(::toggleFavourite),
        "get_notifications" to user(::notifications),
        "delete_notification" to user(::deleteNotification),
        "toggle_notification" to user { r, u ->
            u.notifiable = if (u.notifiable == 1) 0 else 1
            ok(r, mapOf("notify" to u.notifiable), if (u.notifiable == 1) "notifications_on" else "notifications_off")
        },
        "contact_us" to open(::contactUs),
        "get_common_questions" to open { r, _ -> ok(r, state.questions.map { mapOf("title" to it.title.tr(r.lang), "answer" to it.answer.tr(r.lang), "opened" to false) }) },
        "get_about_us" to open { r, _ -> ok(r, mapOf("content" to state.pages["about_us"]?.tr(r.lang))) },
        "get_terms" to open { r, _ -> ok(r, mapOf("content" to state.pages["terms"]?.tr(r.lang))) },
    )

    // ----------------------------------------------------------------- plumbing

    private fun open(handler: (Request, User?) -> Reply) = Route(false, handler)
    private fun user(handler: (Request, User) -> Reply) = Route(true) { r, u -> handler(r, u!!) }

    fun text(key: String, lang: String, vararg args: Any): String =
        String.format(Locale.ROOT, state.messages[key]?.tr(lang) ?: key, *args)

    private fun ok(r: Request, data: Any?, messageKey: String = "done", extra: Map<String, Any?> = emptyMap()) =
        Reply("success", text(messageKey, r.lang), data, extra)

    private fun required(r: Request, name: String): String =
        r.string(name)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail("missing_field", name)

    private fun requiredInt(r: Request, name: String): Int = r.int(name) ?: throw Fail("missing_field", name)

    private fun img(r: Request, path: String?) = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("http") -> path
        else -> r.baseUrl + path
    }

    /** One page of the items, and the "pagination" (the app's Paginate) that goes with it. */
    private fun <T> page(r: Request, items: List<T>): Pair<List<T>, Map<String, Any?>> {
        val perPage = state.settings.perPage
        val page = r.page()
        val totalPages = maxOf(1, ceil(items.size / perPage.toDouble()).toInt())
        val slice = items.drop((page - 1) * perPage).take(perPage)
        val url = r.baseUrl + r.path + "?page="
        return slice to mapOf("pagination" to linkedMapOf(
            "total" to items.size, "count" to slice.size, "perPage" to perPage,
            "nextPageUrl" to if (page < totalPages) url + (page + 1) else null,
            "prevPageUrl" to if (page > 1) url + (page - 1) else null,
            "currentPage" to page, "totalPages" to totalPages,
        ))
    }

    // ----------------------------------------------------------------- accounts

    private fun userJson(u: User, token: String?) = linkedMapOf(
        "isActive" to u.active, "accessToken" to token, "username" to u.username, "mobile" to u.mobile,
        "email" to u.email,
    )

    private fun issueToken(u: User): String = UUID.randomUUID().toString().also { state.tokens[it] = u.id }

    private fun settings(r: Request, u: User?) = linkedMapOf(
        "cartCount" to (u?.let { state.cart(it).size } ?: 0),
        "points" to (u?.points ?: 0),
        "pointsSystem" to state.settings.pointsSystem,
        "pointsMoney" to (u?.let { state.pointsMoney(it) } ?: 0.0),
        "defaultAddress" to u?.defaultAddress?.let { state.address(it) }?.let { address(r, it) },
        "notifiable" to (u?.notifiable ?: 0),
    )

    private fun signUp(r: Request, u: User?): Reply {
        val username = required(r, "user_name")
        val password = required(r, "password")
        val mobile = required(r, "mobile")
        if (state.userByMobile(mobile) != null) throw Fail("mobile_taken")
        val user = User(id = state.nextId(), username = username, mobile = mobile, password = password,
            active = false, deviceToken = r.string("device_token") ?: "")
        state.users += user
        state.sendCode(mobile, "activate")
        return ok(r, null, "code_sent")
    }

    private fun activeAccount(r: Request, u: User?): Reply {
        val mobile = required(r, "mobile")
        val user = state.userByMobile(mobile) ?: throw Fail("unknown_mobile")
        val code = state.codeRecords.lastOrNull { it.mobile == mobile && it.purpose == "activate" && !it.used }
        if (code == null || code.code != r.string("code")?.trim()) throw Fail("wrong_code")
        code.used = true
        user.active = true
        return ok(r, userJson(user, issueToken(user)), "account_activated")
    }

    private fun login(r: Request, u: User?): Reply {
        val user = state.userByMobile(required(r, "mobile")) ?: throw Fail("unknown_mobile")
        if (user.password != r.string("password")) throw Fail("wrong_password")
        r.string("device_token")?.let { user.deviceToken = it }
        if (!user.active) {
            // An inactive account gets a fresh activation code and no token.
            state.sendCode(user.mobile, "activate")
            return ok(r, userJson(user, null), "account_inactive")
        }
        return ok(r, userJson(user, issueToken(user)), "logged_in")
    }

    private fun forgetPassword(r: Request, u: User?): Reply {
        val user = state.userByMobile(required(r, "mobile")) ?: throw Fail("unknown_mobile")
        state.sendCode(user.mobile, "reset")
        return ok(r, null, "code_sent")
    }

    private fun resetCode(r: Request, u: User?): Reply {
        val mobile = required(r, "mobile")
        state.userByMobile(mobile) ?: throw Fail("unknown_mobile")
        val code = state.codeRecords.lastOrNull { it.mobile == mobile && it.purpose == "reset" && !it.used }
        if (code == null || code.code != r.string("code")?.trim()) throw Fail("wrong_code")
        return ok(r, mapOf("codeId" to code.id), "code_confirmed")
    }

    private fun resendCode(r: Request, u: User?): Reply {
        val user = state.userByMobile(required(r, "mobile")) ?: throw Fail("unknown_mobile")
        state.sendCode(user.mobile, if (user.active) "reset" else "activate")
        return ok(r, null, "code_sent")
    }

    private fun resetPassword(r: Request, u: User?): Reply {
        val code = state.codeRecords.firstOrNull { it.id == r.int("code_id") && it.purpose == "reset" && !it.used }
            ?: throw Fail("wrong_code")
        val password = required(r, "password")
        code.used = true
        state.userByMobile(code.mobile)!!.password = password
        return ok(r, null, "password_reset")
    }

    private fun editProfile(r: Request, u: User): Reply {
        val mobile = required(r, "mobile")
        if (state.users.any { it.mobile == mobile && it !== u }) throw Fail("mobile_taken")
        u.username = required(r, "user_name")
        u.email = r.string("email")?.trim() ?: u.email
        u.mobile = mobile
        return ok(r, userJson(u, r.token), "profile_saved")
    }

    private fun changePassword(r: Request, u: User): Reply {
        if (u.password != r.string("old_password")) throw Fail("wrong_old_password")
        u.password = required(r, "new_password")
        return ok(r, null, "password_changed")
    }

    // ----------------------------------------------------------------- catalogue

    private fun category(r: Request, c: Category) = linkedMapOf(
        "id" to c.id, "name" to c.name.tr(r.lang), "image" to img(r, c.image),
        "productsCount" to state.products.count { p -> c.children.any { it.id == p.subCategory } },
    )

    private fun brand(r: Request, b: Brand) = linkedMapOf("id" to b.id, "image" to img(r, b.image))

    private fun product(r: Request, p: Product, u: User?): Map<String, Any?> {
        return linkedMapOf(
            "id" to p.id,
            "image" to img(r, p.images.firstOrNull()),
            "name" to p.name.tr(r.lang),
            "price" to p.sellingPrice.toString(),
            "type" to mapOf("name" to p.type.tr(r.lang)),
            "discount" to p.discount.toString(),
            "before_discount" to p.price.toString(),
            "stock" to (p.quantity > 0),
            "cartCount" to (u?.let { state.cart(it)[p.id] } ?: 0),
            "category" to state.categoryOf(p.subCategory)?.let { mapOf("name" to it.name.tr(r.lang)) },
        )
    }

    private fun home(r: Request, u: User?): Reply {
        val banners = state.offers.filter { it.bannerImage != null }
            .map { mapOf("image" to img(r, it.bannerImage), "offer" to mapOf("id" to it.id)) }
        return ok(r, linkedMapOf(
            "sliders" to state.sliders.map { mapOf("image" to img(r, it.image)) },
            "ads" to state.ads.map { ad(r, it) },
            "categories" to state.categories.map { category(r, it) },
            "offers" to state.offers.map { offer(r, it) },
            "hugeOffers" to banners,
            "firstBanner" to banners.firstOrNull(),
            "bestSales" to state.products.sortedByDescending { it.sold }.take(HOME_ROW).map { product(r, it, u) },
            "exclusiveProducts" to state.products.filter { it.exclusive }.map { product(r, it, u) },
            "latest" to newest(state.products).take(HOME_ROW).map { product(r, it, u) },
            "brands" to state.brands.map { brand(r, it) },
        ))
    }

    private fun ad(r: Request, a: Ad) = mapOf("image" to img(r, a.image), "link" to a.link)

    private fun offer(r: Request, o: Offer) = linkedMapOf(
        "id" to o.id, "title" to o.title.tr(r.lang), "image" to img(r, o.image), "color" to o.color,
    )

    private fun newest(products: List<Product>) = products.sortedWith(compareByDescending<Product> { it.created }.thenByDescending { it.id })

    private fun categories(r: Request, u: User?): Reply {
        val query = r.string("text")?.trim() ?: ""
        val result = state.categories.mapNotNull { c ->
            val children = if (query.isEmpty() || c.name.matches(query)) c.children
            else c.children.filter { it.name.matches(query) }
            if (children.isEmpty() && !(query.isEmpty() || c.name.matches(query))) null
            else linkedMapOf(
                "id" to c.id, "name" to c.name.tr(r.lang), "image" to img(r, c.image),
                "childs" to children.map { mapOf("id" to it.id, "name" to it.name.tr(r.lang), "image" to img(r, it.image), "selected" to false) },
                "selected" to false,
            )
        }
        return ok(r, result)
    }

    private fun offers(r: Request, u: User?) = ok(r, state.categories.mapNotNull { c ->
        val offers = state.offers.filter { it.category == c.id }
        if (offers.isEmpty()) null else mapOf("title" to c.name.tr(r.lang), "offers" to offers.map { mapOf("id" to it.id, "image" to img(r, it.image)) })
    })

    /** A page of products matching the search text, in the given order. */
    private fun productPage(r: Request, u: User?, products: List<Product>): Reply {
        val query = r.string("text")?.trim() ?: ""
        val (slice, pagination) = page(r, products.filter { query.isEmpty() || it.name.matches(query) })
        return ok(r, mapOf("products" to slice.map { product(r, it, u) }), extra = pagination)
    }

    private fun products(r: Request, u: User?): Reply {
        val id = r.int("id") ?: 0
        val list = when {
            id == 0 -> state.products
            state.categories.any { it.id == id } ->
                state.categories.first { it.id == id }.children.flatMap { sub -> state.products.filter { it.subCategory == sub.id } }
            state.categories.any { c -> c.children.any { it.id == id } } -> state.products.filter { it.subCategory == id }
            else -> throw Fail("unknown_category")
        }
        return productPage(r, u, list)
    }

    private fun productsByOffer(r: Request, u: User?): Reply {
        val offer = state.offers.firstOrNull { it.id == r.int("id") } ?: throw Fail("unknown_offer")
        return productPage(r, u, offer.products.mapNotNull { state.product(it) })
    }

    private fun productsByTradeMark(r: Request, u: User?): Reply {
        val brand = state.brands.firstOrNull { it.id == r.int("id") } ?: throw Fail("unknown_trademark")
        return productPage(r, u, state.products.filter { it.brand == brand.id })
    }

    private fun productsBySorting(r: Request, u: User?) = productPage(r, u, when (r.string("sort_by")) {
        "newest" -> newest(state.products)
        "most_selling" -> state.products.sortedByDescending { it.sold }
        else -> throw Fail("unknown_sort")
    })

    private fun productOf(r: Request) = state.product(r.int("id") ?: 0) ?: throw Fail("unknown_product")

    private fun productDetails(r: Request, u: User?): Reply {
        val p = productOf(r)
        return ok(r, linkedMapOf(
            "id" to p.id,
            "name" to p.name.tr(r.lang),
            "brief" to p.brief.tr(r.lang),
            "price" to p.sellingPrice.toString(),
            "discount" to p.discount.toString(),
            "beforeDiscount" to p.price.toString(),
            "stock" to (p.quantity > 0),
            "cartCount" to (u?.let { state.cart(it)[p.id] } ?: 0),
            "isLiked" to (u?.favourites?.contains(p.id) ?: false),
            "images" to p.images.map { mapOf("image" to img(r, it)) },
            "items" to p.items.map { mapOf("name" to it.tr(r.lang)) },
            "similarProducts" to state.products.filter { it.subCategory == p.subCategory && it.id != p.id }.map { product(r, it, u) },
            "ads" to state.ads.map { ad(r, it) },
        ))
    }

    private fun notifyProduct(r: Request, u: User): Reply {
        val p = productOf(r)
        if (p.quantity > 0) throw Fail("in_stock")
        state.notifyRequests.getOrPut(u.id) { mutableSetOf() } += p.id
        return ok(r, null, "will_notify")
    }

    // ----------------------------------------------------------------- cart

    private fun cart(r: Request, u: User): Map<String, Any?> {
        val lines = state.cart(u).mapNotNull { (id, count) -> state.product(id)?.let { it to count } }
        val subtotal = money(lines.sumOf { (p, count) -> p.price * count })
        val discount = money(lines.sumOf { (p, count) -> (p.price - p.sellingPrice) * count })
        return linkedMapOf(
            "products" to lines.map { (p, _) -> product(r, p, u) },
            "subtotal" to subtotal,
            "delivery" to 0.0,
            "discount" to discount,
            "total" to money(subtotal - discount),
        )
    }

    private fun addToCart(r: Request, u: User): Reply {
        val p = productOf(r)
        val count = requiredInt(r, "count")
        val cart = state.cart(u)
        when {
            count <= 0 -> cart.remove(p.id)
            p.quantity == 0 -> throw Fail("out_of_stock")
            count > p.quantity -> throw Fail("not_enough_stock", p.quantity)
            else -> cart[p.id] = count
        }
        return ok(r, cart(r, u), "cart_updated")
    }

    private fun removeItemFromCart(r: Request, u: User): Reply {
        val p = productOf(r)
        state.cart(u).remove(p.id) ?: throw Fail("not_in_cart")
        return ok(r, cart(r, u), "cart_updated")
    }

    // ----------------------------------------------------------------- orders

    private fun branch(r: Request, b: Branch) = linkedMapOf(
        "id" to b.id, "name" to b.name.tr(r.lang), "address" to b.address.tr(r.lang), "delivery" to b.delivery,
        "selected" to false,
    )

    private fun makeOrder(r: Request, u: User): Reply {
        val cart = state.cart(u)
        if (cart.isEmpty()) throw Fail("cart_empty")
        val branch = state.branch(r.int("branch_id")) ?: throw Fail("unknown_branch")
        val address = state.address(r.int("address_id"))?.takeIf { it.user == u.id } ?: throw Fail("unknown_address")
        val coupon = r.int("copoun_id")?.let { id -> state.coupons.firstOrNull { it.id == id } ?: throw Fail("unknown_coupon") }
        if (coupon != null && state.couponExpired(coupon)) throw Fail("coupon_expired")
        if (coupon != null && state.couponUsed(u, coupon)) throw Fail("coupon_used")
        val method = r.string("payment_method")
        if (method !in PAYMENT_METHODS) throw Fail("unknown_payment_method")
        val lines = cart.map { (id, count) ->
            val p = state.product(id)!!
            if (count > p.quantity) throw Fail("product_not_enough_stock", p.name.tr(r.lang), p.quantity)
            OrderLine(p.id, count, p.name, p.price, p.sellingPrice)
        }
        val order = Order(
            id = state.nextId(), user = u.id, lines = lines.toMutableList(), branch = branch.id, address = address.id,
            addressText = address.address, fullAddress = address.fullAddress,
            date = r.string("delivery_date"), time = r.string("delivery_time"), coupon = coupon?.id,
            notes = r.string("notes"), paymentMethod = method!!, status = "Ordered",
            createdAt = LocalDateTime.now().withNano(0).toString(),
        )
        state.price(order, coupon)
        if (method == "CREDITS") {
            if (!state.settings.pointsSystem) throw Fail("points_disabled")
            val points = ceil(order.total / state.settings.pointValue).toInt()
            if (points > u.points) throw Fail("not_enough_points", state.pointsMoney(u))
            u.points -= points
            order.pointsUsed = points
        }
        lines.forEach { line -> state.product(line.product)!!.apply { quantity -= line.count; sold += line.count } }
        cart.clear()
        state.orders += order
        state.notify(u.id, "order", order.id, Text(MESSAGE_LANGS.associateWith { text("order_placed_notification", it, order.id) }))
        return ok(r, orderDetails(r, order), "order_placed")
    }

    private fun order(r: Request, u: User) =
        state.orders.firstOrNull { it.id == r.int("id") && it.user == u.id } ?: throw Fail("unknown_order")


    private fun orders(r: Request, u: User) = state.orders.filter { it.user == u.id }.sortedByDescending { it.createdAt }.map { o ->
        linkedMapOf(
            "id" to o.id,
            "delivery" to mapOf("date" to o.date),
            "address" to mapOf("address" to o.addressText),
            "timeAgo" to timeAgo(r, o.createdAt),
            "itemsCount" to o.lines.sumOf { it.count },
            "total" to o.total.toString(),
            "status" to text("status_${o.status}", r.lang),
            "statusKey" to o.status,
        )
    }

    private fun timeAgo(r: Request, createdAt: String): String {
        val d = Duration.between(LocalDateTime.parse(createdAt), LocalDateTime.now())
        return when {
            d.toDays() > 0 -> text("days_ago", r.lang, d.toDays())
            d.toHours() > 0 -> text("hours_ago", r.lang, d.toHours())
            d.toMinutes() > 0 -> text("minutes_ago", r.lang, d.toMinutes())
            else -> text("just_now", r.lang)
        }
    }

    private fun orderDetails(r: Request, o: Order) = linkedMapOf(
        "id" to o.id,
        "paymentMethod" to o.paymentMethod,
        "statusKey" to o.status,
        "status" to text("status_${o.status}", r.lang),
        "branch" to mapOf("address" to state.branch(o.branch)!!.address.tr(r.lang)),
        "delivery" to mapOf("date" to o.date, "time" to o.time),
        "user" to mapOf("mobile" to state.user(o.user)!!.mobile),
        "address" to mapOf("address" to o.addressText),
        "payment" to linkedMapOf(
            "itemsTotal" to o.itemsTotal.toString(),
            "delivery" to o.delivery.toString(),
            "afterDiscount" to money(o.itemsTotal - o.discount).toString(),
            "discount" to o.discount.toString(),
            "total" to o.total.toString(),
            "tax" to if (o.tax == 0.0) null else o.tax.toString(),
        ),
    )

    private fun invoice(r: Request, o: Order) = linkedMapOf(
        "id" to o.id,
        "shopName" to state.branch(o.branch)?.name?.tr(r.lang),
        "address" to mapOf("address" to o.addressText, "fullAddress" to o.fullAddress),
        "delivery" to mapOf("date" to o.date, "time" to o.time),
        "itemsCount" to o.lines.sumOf { it.count },
        "paymentMethod" to o.paymentMethod,
        "payment" to linkedMapOf("itemsTotal" to o.itemsTotal.toString(), "total" to o.total.toString()),
        "qr" to img(r, "images/qr/${o.id}.png"),
        "items" to o.lines.map {
            mapOf("name" to it.name.tr(r.lang), "count" to it.count, "price" to money(it.sellingPrice * it.count).toString())
        },
    )

    private fun cancelOrder(r: Request, u: User): Reply {
        val o = order(r, u)
        if (o.status != "Ordered" && o.status != "Pending") throw Fail("cannot_cancel")
        o.status = "Canceled"
        u.points += o.pointsUsed
        o.lines.forEach { line ->
            val p = state.product(line.product)!!
            val wasOut = p.quantity == 0
            p.quantity += line.count
            p.sold -= line.count
            if (wasOut) backInStock(p)
        }
        return ok(r, null, "order_canceled")
    }

    /** Tells everyone who asked (notify-me) that the product is back. */
    private fun backInStock(p: Product) {
        state.notifyRequests.forEach { (user, products) ->
            if (products.remove(p.id)) {
                state.notify(user, "track_stock", p.id, Text(MESSAGE_LANGS.associateWith { text("back_in_stock_notification", it, p.name.tr(it)) }))
            }
        }
    }

    private fun deleteOrder(r: Request, u: User): Reply {
        val o = order(r, u)
        if (o.status !in FINISHED) throw Fail("cannot_delete")
        state.orders.remove(o)
        return ok(r, null, "order_deleted")
    }

    private fun deleteAllOrders(r: Request, u: User): Reply {
        state.orders.removeAll { it.user == u.id && it.status in FINISHED }
        return ok(r, orders(r, u), "orders_deleted")
    }

    private fun refundable(u: User) = state.orders.filter { o ->
        o.user == u.id && o.status == "Delivered" && state.refundRequests.none { it.order == o.id }
    }

    private fun refund(r: Request, u: User): Reply {
        val orderId = requiredInt(r, "order_id")
        if (refundable(u).none { it.id == orderId }) throw Fail("not_refundable")
        state.refundRequests += RefundRequest(u.id, orderId, r.string("name"), r.string("mobile"), r.string("email"), required(r, "message"))
        return ok(r, null, "refund_requested")
    }

    private fun coupon(c: Coupon) = linkedMapOf(
        "id" to c.id, "code" to c.code, "endedAt" to c.endedAt, "type" to c.type, "discount" to c.discount,
        "maxDiscount" to c.maxDiscount,
    )

    private fun coupons(r: Request, u: User): Reply {
        val (used, unused) = state.coupons.partition { state.couponUsed(u, it) }
        return ok(r, mapOf("copons" to unused.filter { !state.couponExpired(it) }.map(::coupon), "used" to used.map(::coupon)))
    }

    // ----------------------------------------------------------------- addresses

    private fun address(r: Request, a: Address) = linkedMapOf(
        "id" to a.id, "name" to a.name, "address" to a.address, "fullAddress" to a.fullAddress,
        "lat" to a.lat, "lng" to a.lng,
        "isDefault" to (state.user(a.user)?.defaultAddress == a.id),
        "area" to state.area(a.area)?.let { mapOf("name" to it.name.tr(r.lang)) },
        "branch" to state.branch(a.branch)?.let { branch(r, it) },
    )

    private fun addresses(r: Request, u: User) = state.addresses.filter { it.user == u.id }.map { address(r, it) }

    /** Fills an address from the request's fields (the same for add and edit). */
    private fun fill(r: Request, u: User, a: Address): Reply {
        a.area = state.area(r.int("area_id"))?.id ?: throw Fail("unknown_area")
        a.branch = state.branch(r.int("branch_id"))?.id ?: throw Fail("unknown_branch")
        a.address = required(r, "address")
        a.name = r.string("name")
        a.fullAddress = r.string("full_address")
        a.lat = r.string("lat")
        a.lng = r.string("lng")
        if (state.addresses.none { it === a }) state.addresses += a
        when {
            r.bool("is_default") || u.defaultAddress == null -> u.defaultAddress = a.id
            u.defaultAddress == a.id -> u.defaultAddress = null
        }
        return ok(r, address(r, a), "address_saved")
    }

    private fun addAddress(r: Request, u: User) = fill(r, u, Address(id = state.nextId(), user = u.id))

    private fun myAddress(r: Request, u: User) =
        state.address(r.int("id"))?.takeIf { it.user == u.id } ?: throw Fail("unknown_address")

    private fun editAddress(r: Request, u: User) = fill(r, u, myAddress(r, u))

    private fun deleteAddress(r: Request, u: User): Reply {
        val a = myAddress(r, u)
        state.addresses.remove(a)
        if (u.defaultAddress == a.id) u.defaultAddress = null
        return ok(r, addresses(r, u), "address_deleted")
    }

    // ----------------------------------------------------------------- more

    private fun favourites(r: Request, u: User): Reply {
        val (slice, pagination) = page(r, u.favourites.reversed().mapNotNull { state.product(it) })
        return ok(r, slice.map { product(r, it, u) }, extra = pagination)
    }

    private fun toggleFavourite(r: Request, u: User): Reply {
        val p = productOf(r)
        val liked = if (u.favourites.remove(p.id)) 0 else 1.also { u.favourites += p.id }
        return ok(r, mapOf("islike" to liked), if (liked == 1) "favourite_added" else "favourite_removed")
    }

    private fun notifications(r: Request, u: User): Reply {
        val mine = state.notifications.filter { it.user == u.id }.sortedWith(compareByDescending<Notification> { it.createdAt }.thenByDescending { it.id })
        val (slice, pagination) = page(r, mine)
        return ok(r, slice.map {
            mapOf("id" to it.id, "text" to it.text.tr(r.lang), "createdAt" to it.createdAt.replace('T', ' '),
                "model" to it.model, "modelId" to it.modelId)
        }, extra = pagination)
    }

    private fun deleteNotification(r: Request, u: User): Reply {
        val n = state.notifications.firstOrNull { it.id == r.int("id") && it.user == u.id } ?: throw Fail("unknown_notification")
        state.notifications.remove(n)
        return ok(r, null, "notification_deleted")
    }

    private fun contactUs(r: Request, u: User?): Reply {
        state.contactMessages += ContactMessage(required(r, "name"), r.string("mobile"), r.string("email"), required(r, "message"))
        return ok(r, null, "message_sent")
    }

    private companion object {
        const val HOME_ROW = 6
        val PAYMENT_METHODS = setOf("CASH", "VISA", "CREDITS")
        val FINISHED = setOf("Delivered", "Canceled")
        val MESSAGE_LANGS = listOf("en", "ar")
    }
}
