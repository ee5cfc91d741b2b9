/*
 * Stand-in for the shop's REST backend, which is not available: the in-memory state of the
 * replacement server (catalogue, accounts, carts, orders...), seeded from stubs/backend/seed.json.
 */
package com.lorravel.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.time.LocalDate
import java.time.LocalDateTime

/** A text in several languages: a plain string in the seed is the same text in every language. */
class Text(val values: Map<String, String> = emptyMap()) {
    fun tr(lang: String): String = values[lang] ?: values["en"] ?: values.values.firstOrNull() ?: ""
    fun matches(query: String) = values.values.any { it.contains(query, ignoreCase = true) }
}

class Settings(
    var perPage: Int = 10,
    var pointsSystem: Boolean = true,
    var pointValue: Double = 0.5,
    var taxPercent: Double = 0.0,
)

class Intro(var name: Text = Text(), var brief: Text = Text())
class Question(var title: Text = Text(), var answer: Text = Text())
class SubCategory(var id: Int = 0, var name: Text = Text(), var image: String = "")
class Category(var id: Int = 0, var name: Text = Text(), var image: String = "",
               var children: List<SubCategory> = emptyList())
class Brand(var id: Int = 0, var image: String = "")

class Product(
    var id: Int = 0,
    var name: Text = Text(),
    var brief: Text = Text(),
    var subCategory: Int = 0,
    var brand: Int = 0,
    var type: Text = Text(),
    /** Price before any discount. */
    var price: Double = 0.0,
    /** Discount in percent. */
    var discount: Double = 0.0,
    /** Units in stock. */
    var quantity: Int = 0,
    /** Units sold so far (drives "most selling"). */
    var sold: Int = 0,
    /** yyyy-MM-dd (drives "newest"). */
    var created: String = "",
    var images: List<String> = emptyList(),
    /** The quantities a product comes in, e.g. "1 kg". */
    var items: List<Text> = emptyList(),
    var exclusive: Boolean = false,
) {
    val sellingPrice get() = money(price * (100 - discount) / 100)
}

class Offer(var id: Int = 0, var category: Int = 0, var title: Text = Text(), var image: String = "",
            var color: String? = null, var products: List<Int> = emptyList(), var bannerImage: String? = null)
class Slider(var image: String = "")
class Ad(var image: String = "", var link: String = "")
class Branch(var id: Int = 0, var name: Text = Text(), var address: Text = Text(), var delivery: Double = 0.0)
class Area(var id: Int = 0, var name: Text = Text())

/** type "usual" is a fixed amount, any other type a percentage; both capped at maxDiscount. */
class Coupon(var id: Int = 0, var code: String = "", var type: String = "", var discount: Double = 0.0,
             var maxDiscount: Double = 0.0, var endedAt: String = "")

class User(
    var id: Int = 0,
    var username: String = "",
    var mobile: String = "",
    var email: String = "",
    var password: String = "",
    var active: Boolean = false,
    var points: Int = 0,
    var notifiable: Int = 1,
    var defaultAddress: Int? = null,
    var favourites: MutableList<Int> = mutableListOf(),
    var deviceToken: String = "",
)

class Address(var id: Int = 0, var user: Int = 0, var name: String? = null, var address: String? = null,
              var fullAddress: String? = null, var lat: String? = null, var lng: String? = null,
              var area: Int = 0, var branch: Int = 0)

class OrderLine(var product: Int = 0, var count: Int = 0, var name: Text = Text(),
                var price: Double = 0.0, var sellingPrice: Double = 0.0)

class Order(
    var id: Int = 0,
    var user: Int = 0,
    var lines: MutableList<OrderLine> = mutableListOf(),
    var branch: Int = 0,
    var address: Int = 0,
    /** The address as it was when ordered (the address itself may be edited or deleted later). */
    var addressText: String? = null,
    var fullAddress: String? = null,
    var date: String? = null,
    var time: String? = null,
    var coupon: Int? = null,
    var notes: String? = null,
    var paymentMethod: String = "CASH",
    /** One of the app's OrderStatus names: Ordered, Pending, Inprogress, Delivered, Canceled. */
    var status: String = "Ordered",
    /** yyyy-MM-ddTHH:mm */
    var createdAt: String = "",
    var itemsTotal: Double = 0.0,
    var delivery: Double = 0.0,
    var discount: Double = 0.0,
    var tax: Double = 0.0,
    var total: Double = 0.0,
    var pointsUsed: Int = 0,
)

class Notification(var id: Int = 0, var user: Int = 0, var model: String = "general", var modelId: Int = 0,
                   var text: Text = Text(), var createdAt: String = "")

class ContactMessage(val name: String?, val mobile: String?, val email: String?, val message: String?)
class RefundRequest(val user: Int, val order: Int, val name: String?, val mobile: String?,
                    val email: String?, val message: String?)

/** A code the server would send by SMS: activation ("activate") or password reset ("reset"). */
class Code(val id: Int, val mobile: String, val code: String, val purpose: String, var used: Boolean = false)

/** The seed file, read as is. */
class Seed(
    var settings: Settings = Settings(),
    var messages: Map<String, Text> = emptyMap(),
    var intro: List<Intro> = emptyList(),
    var pages: Map<String, Text> = emptyMap(),
    var questions: List<Question> = emptyList(),
    var categories: List<Category> = emptyList(),
    var brands: List<Brand> = emptyList(),
    var products: List<Product> = emptyList(),
    var offers: List<Offer> = emptyList(),
    var sliders: List<Slider> = emptyList(),
    var ads: List<Ad> = emptyList(),
    var branches: List<Branch> = emptyList(),
    var areas: List<Area> = emptyList(),
    var coupons: List<Coupon> = emptyList(),
    var users: List<User> = emptyList(),
    var addresses: List<Address> = emptyList(),
    var orders: List<Order> = emptyList(),
    var notifications: List<Notification> = emptyList(),
)

/**
 * Everything the server knows. Read it from tests through `backend.state` (under
 * `synchronized(state)` while the server may be answering).
 */
class State(seed: Seed) {
    val settings = seed.settings
    val messages = seed.messages
    val intro = seed.intro
    val pages = seed.pages
    val questions = seed.questions
    val categories = seed.categories
    val brands = seed.brands
    val products = seed.products
    val offers = seed.offers
    val sliders = seed.sliders
    val ads = seed.ads
    val branches = seed.branches
    val areas = seed.areas
    val coupons = seed.coupons
    val users = seed.users.toMutableList()
    val addresses = seed.addresses.toMutableList()
    val orders = seed.orders.toMutableList()
    val notifications = seed.notifications.toMutableList()

    /** user id -> (product id -> count), in the order the products were added. */
    val carts = HashMap<Int, LinkedHashMap<Int, Int>>()
    /** access token -> user id. */
    val tokens = HashMap<String, Int>()
    /** mobile -> the last code sent by SMS to that number. */
    val codes = HashMap<String, String>()
    val codeRecords = mutableListOf<Code>()
    /** user id -> products the user asked to hear about when back in stock. */
    val notifyRequests = HashMap<Int, MutableSet<Int>>()
    val contactMessages = mutableListOf<ContactMessage>()
    val refundRequests = mutableListOf<RefundRequest>()

    private var lastId = 1000

    init {
        // Seeded orders are priced from the catalogue like new ones.
        orders.forEach { order ->
            order.lines.forEach { line ->
                val product = product(line.product)!!
                line.name = product.name
                line.price = product.price
                line.sellingPrice = product.sellingPrice
            }
            price(order, coupons.firstOrNull { it.id == order.coupon })
            order.addressText = address(order.address)?.address
            order.fullAddress = address(order.address)?.fullAddress
        }
    }

    fun nextId() = ++lastId

    fun product(id: Int) = products.firstOrNull { it.id == id }
    fun user(id: Int) = users.firstOrNull { it.id == id }
    fun userByMobile(mobile: String?) = users.firstOrNull { it.mobile == mobile }
    fun userByToken(token: String?) = tokens[token]?.let { user(it) }
    fun branch(id: Int?) = branches.firstOrNull { it.id == id }
    fun area(id: Int?) = areas.firstOrNull { it.id == id }
    fun address(id: Int?) = addresses.firstOrNull { it.id == id }
    fun categoryOf(sub: Int) = categories.firstOrNull { c -> c.children.any { it.id == sub } }
    fun cart(user: User) = carts.getOrPut(user.id) { LinkedHashMap() }

    /** Money value of a user's points. */
    fun pointsMoney(user: User) = money(user.points * settings.pointValue)

    fun couponDiscount(coupon: Coupon?, subtotal: Double): Double = when {
        coupon == null -> 0.0
        coupon.type == "usual" -> minOf(coupon.discount, coupon.maxDiscount, subtotal)
        else -> minOf(subtotal * coupon.discount / 100, coupon.maxDiscount)
    }.let(::money)

    fun couponUsed(user: User, coupon: Coupon) =
        orders.any { it.user == user.id && it.coupon == coupon.id && it.status != "Canceled" }

    fun couponExpired(coupon: Coupon) = LocalDate.parse(coupon.endedAt).isBefore(LocalDate.now())

    /** Fills the order's amounts from its lines, its branch's delivery fee and its coupon. */
    fun price(order: Order, coupon: Coupon?) {
        order.itemsTotal = money(order.lines.sumOf { it.price * it.count })
        val productsDiscount = money(order.lines.sumOf { (it.price - it.sellingPrice) * it.count })
        order.discount = money(productsDiscount + couponDiscount(coupon, order.itemsTotal))
        order.delivery = branch(order.branch)?.delivery ?: 0.0
        val afterDiscount = money(order.itemsTotal - order.discount)
        order.tax = money(afterDiscount * settings.taxPercent / 100)
        order.total = money(afterDiscount + order.tax + order.delivery)
    }

    /** Stores a new code for the mobile, prints it as the SMS would send it, and returns it. */
    fun sendCode(mobile: String, purpose: String): Code {
        codeRecords.filter { it.mobile == mobile && it.purpose == purpose }.forEach { it.used = true }
        val code = Code(nextId(), mobile, (1000 + random.nextInt(9000)).toString(), purpose)
        codeRecords += code
        codes[mobile] = code.code
        println("[backend] SMS to $mobile: your ${if (purpose == "activate") "activation" else "reset"} code is ${code.code}")
        return code
    }

    fun notify(user: Int, model: String, modelId: Int, text: Text) {
        notifications += Notification(nextId(), user, model, modelId, text, LocalDateTime.now().withNano(0).toString())
    }

    companion object {
        private val random = java.security.SecureRandom()

        private val gson = GsonBuilder()
            .registerTypeAdapter(Text::class.java, JsonDeserializer { json, _, _ ->
                if (json.isJsonPrimitive) Text(mapOf("en" to json.asString))
                else Text(json.asJsonObject.entrySet().associate { it.key to it.value.asString })
            })
            .create()

        /** Reads the seed file (JSON) into a fresh state. */
        fun load(seedJson: String): State = State(gson.fromJson(seedJson, Seed::class.java))
    }
}

/** Rounds an amount to piastres. */
fun money(value: Double) = Math.round(value * 100) / 100.0
