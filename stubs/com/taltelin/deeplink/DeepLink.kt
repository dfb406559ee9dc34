// Stand-in for the maker's deep-link library (not served by any registry): the dispatcher's
// contract, its entries, the canonical URI and the registry that matches one against the other.
package com.taltelin.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

object DeepLink {
    /** The intent extra that carries the matched entry's URI template. */
    const val uriTemplateKey = "com.taltelin.deeplink.URI_TEMPLATE"
}

interface DeepLinkDispatcher {
    fun dispatchFrom(activity: Activity, sourceIntent: Intent)
}

/** A URI template such as "taltelin://home/{tab}" and the activity, or intent builder, it opens. */
class DeepLinkEntry(
    val identifier: String,
    val uriTemplate: String,
    val targetType: TargetType,
    val targetClass: KClass<*>,
    val targetIntentBuilder: KFunction<*>? = null,
    val flags: String? = null
) {
    enum class TargetType { CLASS, METHOD }
}

/** A URI with its scheme in lower case. */
class DeepLinkUri private constructor(val uri: Uri) {
    override fun toString() = uri.toString()

    companion object {
        fun parse(uri: String) = DeepLinkUri(Uri.parse(uri).normalizeScheme())
    }
}

class DeepLinkRegistry(private val entries: List<DeepLinkEntry>) {
    class Match(val entry: DeepLinkEntry, val matchedParametersAndValues: Map<String, String?>)

    /**
     * The first entry whose template has the URI's scheme, host and path segments, "{name}"
     * segments matching any value; its parameters are those values and the URI's query parameters
     * (null for one without a value).
     */
    fun findEntryMatchingUri(deepLinkUri: DeepLinkUri): Match? {
        val uri = deepLinkUri.uri
        return entries.firstNotNullOfOrNull { entry ->
            val template = Uri.parse(entry.uriTemplate)
            val names = template.pathSegments
            val values = uri.pathSegments
            if (!template.scheme.equals(uri.scheme, true) || !template.host.equals(uri.host, true) ||
                names.size != values.size) return@firstNotNullOfOrNull null
            val parameters = mutableMapOf<String, String?>()
            for ((name, value) in names.zip(values)) {
                if (name.startsWith("{") && name.endsWith("}")) parameters[name.substring(1, name.length - 1)] = value
                else if (name != value) return@firstNotNullOfOrNull null
            }
            uri.encodedQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val nameAndValue = it.split("=", limit = 2)
                parameters[Uri.decode(nameAndValue[0])] = nameAndValue.getOrNull(1)?.let(Uri::decode)
            }
            Match(entry, parameters)
        }
    }
}
