package paymentfunnel

import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentMethod

/** What happens in the payment funnel. */
interface ActionListener {
    /** [eventType] happened while paying by [method]. */
    data class Action(val method: PaymentMethod, val eventType: PPEventType)
}
