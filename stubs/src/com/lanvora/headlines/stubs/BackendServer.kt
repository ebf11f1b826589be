// A replacement of the app's backend for runs and tests on this machine, not the real service:
// a gRPC server on 127.0.0.1 implementing HeadlinesAPI and EventServiceAPI.SendEvents. It answers from
// its JSON data file and from what the app sent it (kept in memory, bounded), and records those calls.
package com.lanvora.headlines.stubs

import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.AuthenticateResponse
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.GetAdsRequest
import com.lanvora.headlines.proto.GetAdsResponse
import com.lanvora.headlines.proto.GetChipsRequest
import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.GetContentMixRequest
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.GetPrivacyConfigurationRequest
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsRequest
import com.lanvora.headlines.proto.GetSettingsResponse
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.GetUpgradeInfoRequest
import com.lanvora.headlines.proto.GetUpgradeInfoResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpc
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SendLifelineRequest
import com.lanvora.headlines.proto.SendLifelineResponse
import com.lanvora.headlines.proto.SetAppEnablementRequest
import com.lanvora.headlines.proto.SetAppEnablementResponse
import com.lanvora.headlines.proto.SetTopicsRequest
import com.lanvora.headlines.proto.SetTopicsResponse
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import lanvora.services.event.api.Event
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.SendEventsRequest
import lanvora.services.event.api.SendEventsResponse

/**
 * Serves [dataFile] on 127.0.0.1:[port] (0: any free port). Every HeadlinesAPI call but Authenticate needs a
 * live token from Authenticate in the "authorization" header (the token itself or "Bearer <token>");
 * SendEvents, a separate service in the real system, needs none.
 */
class BackendServer(dataFile: File, private val port: Int = 0) {
    private val data = loadBackendData(dataFile)
    private val lockscreen = data.lockscreenConfiguration.toProto()
    private val contentMix = data.contentMix.toContentMixProto()
    private val contentItems = data.contentItems.map { it.toProto() }
    private val chips = GetChipsResponse.newBuilder().addAllChips(data.chips.map { it.toProto() }).build()
    private val onboarding = data.onboarding.toProto()
    private val privacy = data.privacy.toProto()
    private val landingPage = data.landingPage.toProto()
    private val personalizeScreen = data.personalizeScreen.toProto()
    private val settings = data.settings.toProto()
    private val upgradeInfo = data.upgradeInfo.toProto()
    private val topicIds = data.topics.map { it.id }.toSet()

    private val lock = Any()
    private val random = SecureRandom()
    private val tokenExpiries = LinkedHashMap<String, Long>()
    private val userSessions = LinkedHashSet<String>()
    private var topicSelection: Set<String>? = null
    private var enablement: Boolean? = null
    private val recordedEvents = ArrayList<Event>()
    private val recordedLifelines = ArrayList<SendLifelineRequest>()
    private var server: Server? = null
    private var executor: ExecutorService? = null

    /** The last state sent with SetAppEnablement; null before any. */
    val appEnabled: Boolean? get() = synchronized(lock) { enablement }

    /** The last selection sent with SetTopics; before any, the topics the data file marks selected. */
    val selectedTopicIds: Set<String> get() = synchronized(lock) { currentSelection() }

    /** The events received by SendEvents, oldest first (at most [MAX_EVENTS]). */
    val events: List<Event> get() = synchronized(lock) { recordedEvents.toList() }

    /** The SendLifeline requests received, oldest first (at most [MAX_LIFELINES]). */
    val lifelines: List<SendLifelineRequest> get() = synchronized(lock) { recordedLifelines.toList() }

    /** Starts listening and returns the bound port. */
    fun start(): Int = synchronized(lock) {
        check(server == null) { "already started" }
        val pool = Executors.newFixedThreadPool(THREADS)
        val started = NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port))
            .executor(pool)
            .maxInboundMessageSize(MAX_MESSAGE_BYTES)
            .maxInboundMetadataSize(MAX_METADATA_BYTES)
            .maxConcurrentCallsPerConnection(MAX_CALLS_PER_CONNECTION)
            .maxConnectionIdle(IDLE_MINUTES, TimeUnit.MINUTES)
            .addService(ServerInterceptors.intercept(HeadlinesService(), AuthInterceptor()))
            .addService(EventService())
            .build()
            .start()
        server = started
        executor = pool
        started.port
    }

    fun stop() {
        val (running, pool) = synchronized(lock) { (server to executor).also { server = null; executor = null } }
        running?.shutdown()
        if (running != null && !running.awaitTermination(STOP_SECONDS, TimeUnit.SECONDS)) running.shutdownNow()
        pool?.shutdownNow()
    }

    /** Blocks until the server stops. */
    fun awaitTermination() {
        synchronized(lock) { server }?.awaitTermination()
    }

    private fun currentSelection(): Set<String> =
        topicSelection ?: data.topics.filter { it.isSelected }.map { it.id }.toSet()

    private fun newToken(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(TOKEN_BYTES).also(random::nextBytes))

    private fun isLiveToken(token: String): Boolean = synchronized(lock) {
        val expiry = tokenExpiries[token] ?: return false
        if (expiry > System.currentTimeMillis()) return true
        tokenExpiries.remove(token)
        false
    }

    /** The request's user session when this server issued it, else a new one. */
    private fun userSession(requestToken: String): String = synchronized(lock) {
        if (requestToken in userSessions) return requestToken
        newToken().also {
            userSessions += it
            while (userSessions.size > MAX_SESSIONS) userSessions.remove(userSessions.first())
        }
    }

    private fun itemsFor(directives: List<ContentDirective>, sponsored: Boolean): List<ContentItem> {
        val wanted = directives.filter { it.backendSource.isSponsored == sponsored }.map { it.layoutItemType to it.backendSource }.toSet()
        return contentItems.filter { (it.layoutItemType to it.backendSource) in wanted }
    }

    private fun <T> MutableList<T>.addBounded(items: Collection<T>, max: Int) {
        addAll(items)
        if (size > max) subList(0, size - max).clear()
    }

    private inner class AuthInterceptor : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>,
            headers: Metadata,
            next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            if (call.methodDescriptor.fullMethodName == HeadlinesAPIGrpc.getAuthenticateMethod().fullMethodName) {
                return next.startCall(call, headers)
            }
            val token = headers.get(AUTHORIZATION)?.removePrefix("Bearer ")?.trim()
            if (token != null && isLiveToken(token)) return next.startCall(call, headers)
            call.close(Status.UNAUTHENTICATED.withDescription("missing, unknown or expired auth token"), Metadata())
            return object : ServerCall.Listener<ReqT>() {}
        }
    }

    private inner class HeadlinesService : HeadlinesAPIGrpcKt.HeadlinesAPICoroutineImplBase() {
        override suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse {
            val token = newToken()
            synchronized(lock) {
                tokenExpiries[token] = System.currentTimeMillis() + data.tokenLifespanInMillis
                while (tokenExpiries.size > MAX_TOKENS) tokenExpiries.remove(tokenExpiries.keys.first())
            }
            return AuthenticateResponse.newBuilder().setAuthToken(token).setTokenLifespanInMillis(data.tokenLifespanInMillis).build()
        }

        override suspend fun getLockscreenConfiguration(request: GetLockscreenConfigurationRequest): GetLockscreenConfigurationResponse =
            lockscreen

        /** Each screen set cut to the screens asked for its user action, and to content_limit when that is set. */
        override suspend fun getContentMix(request: GetContentMixRequest): GetContentMixResponse =
            GetContentMixResponse.newBuilder().addAllScreenSets(
                contentMix.screenSetsList.mapNotNull { set ->
                    val wanted = when (set.userAction) {
                        "PRE_CLICK" -> request.preClickCount
                        "POST_CLICK" -> request.postClickCount
                        else -> 0
                    }
                    val count = if (request.contentLimit > 0) minOf(wanted, request.contentLimit) else wanted
                    set.toBuilder().clearScreens().addAllScreens(set.screensList.take(count)).build().takeIf { it.screensCount > 0 }
                },
            ).build()

        override suspend fun getContentItems(request: GetContentItemsRequest): GetContentItemsResponse =
            GetContentItemsResponse.newBuilder()
                .setUserSession(userSession(request.contentRequestToken))
                .addAllContentItems(itemsFor(request.directivesList, sponsored = false))
                .build()

        override suspend fun getAds(request: GetAdsRequest): GetAdsResponse =
            GetAdsResponse.newBuilder()
                .setUserSession(userSession(request.contentRequestToken))
                .addAllContentItems(itemsFor(request.directivesList, sponsored = true))
                .build()

        override suspend fun getChips(request: GetChipsRequest): GetChipsResponse = chips

        override suspend fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest): GetOnboardingConfigurationResponse =
            onboarding

        override suspend fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest): GetPrivacyConfigurationResponse = privacy

        override suspend fun getLandingPageConfiguration(request: GetLandingPageConfigurationRequest): GetLandingPageConfigurationResponse =
            landingPage

        override suspend fun getPersonalizeScreenConfiguration(
            request: GetPersonalizeScreenConfigurationRequest,
        ): GetPersonalizeScreenConfigurationResponse = personalizeScreen

        override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
            val selection = synchronized(lock) { currentSelection() }
            return GetTopicsResponse.newBuilder().addAllTopics(data.topics.map { it.toProto(it.id in selection) }).build()
        }

        override suspend fun setTopics(request: SetTopicsRequest): SetTopicsResponse {
            val unknown = request.selectedTopicIdsList - topicIds
            if (unknown.isNotEmpty()) throw StatusException(Status.INVALID_ARGUMENT.withDescription("unknown topic ids: $unknown"))
            synchronized(lock) { topicSelection = request.selectedTopicIdsList.toSet() }
            return SetTopicsResponse.getDefaultInstance()
        }

        override suspend fun setAppEnablement(request: SetAppEnablementRequest): SetAppEnablementResponse {
            synchronized(lock) { enablement = request.isEnabled }
            return SetAppEnablementResponse.getDefaultInstance()
        }

        override suspend fun getSettings(request: GetSettingsRequest): GetSettingsResponse = settings

        override suspend fun getUpgradeInfo(request: GetUpgradeInfoRequest): GetUpgradeInfoResponse = upgradeInfo

        override suspend fun sendLifeline(request: SendLifelineRequest): SendLifelineResponse {
            synchronized(lock) { recordedLifelines.addBounded(listOf(request), MAX_LIFELINES) }
            return SendLifelineResponse.getDefaultInstance()
        }
    }

    private inner class EventService : EventServiceAPIGrpcKt.EventServiceAPICoroutineImplBase() {
        override suspend fun sendEvents(request: SendEventsRequest): SendEventsResponse {
            val accepted = request.eventsList.filter { it.name.isNotBlank() }
            synchronized(lock) { recordedEvents.addBounded(accepted, MAX_EVENTS) }
            return SendEventsResponse.newBuilder().setAcceptedCount(accepted.size).build()
        }
    }

    companion object {
        const val MAX_EVENTS = 10_000
        const val MAX_LIFELINES = 1_000
        private const val MAX_TOKENS = 1_000
        private const val MAX_SESSIONS = 1_000
        private const val TOKEN_BYTES = 24
        private const val THREADS = 4
        private const val MAX_MESSAGE_BYTES = 1 shl 20
        private const val MAX_METADATA_BYTES = 16 * 1024
        private const val MAX_CALLS_PER_CONNECTION = 64
        private const val IDLE_MINUTES = 10L
        private const val STOP_SECONDS = 5L
        private val AUTHORIZATION: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
