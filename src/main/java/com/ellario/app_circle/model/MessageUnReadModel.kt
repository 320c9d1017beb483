package com.ellario.app_circle.model

/**
 * Unread-message counts answered by /api/message/unread/numV2; no caller reads a field of it.
 */
class MessageUnReadModel
