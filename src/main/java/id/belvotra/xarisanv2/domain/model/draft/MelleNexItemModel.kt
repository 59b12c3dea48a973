package id.belvotra.xarisanv2.domain.model.draft

import draft.ArisanDraft

/** A saved group draft as the dashboard's draft rows hand it to their listeners. */
typealias MelleNexItemModel = ArisanDraft
