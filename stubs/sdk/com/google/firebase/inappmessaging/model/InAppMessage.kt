/*
 * Stand-in for Firebase In-App Messaging's message model (not the Firebase SDK): the campaign a message
 * belongs to and the actions its buttons carry.
 */
package com.google.firebase.inappmessaging.model

/**
 * Only campaign metadata, while the SDK's message also has a type and data.
 */
class InAppMessage(val campaignMetadata: CampaignMetadata?)

class CampaignMetadata(val campaignId: String, val campaignName: String)

/** What a tap does: the URL it opens, and the button tapped (null for a tap on the message itself). */
class Action(val actionUrl: String?, val button: Button?)

class Button(val text: Text)

class Text(val text: String?)
