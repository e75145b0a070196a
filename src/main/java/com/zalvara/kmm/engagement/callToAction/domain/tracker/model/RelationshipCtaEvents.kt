/*
 * Names call-to-action events; value is each PascalCase constant in snake_case, so ViewContact
 * carries view_contact.
 */
package com.zalvara.kmm.engagement.callToAction.domain.tracker.model

enum class RelationshipCtaEvents(val value: String) {
    Connect("connect"),
    Accept("accept"),
    Remind("remind"),
    Cancel("cancel"),
    Decline("decline"),
    ViewContact("view_contact"),
    WriteMessage("write_message"),
    CallConsultant("call_consultant"),
    Delete("delete");
}
