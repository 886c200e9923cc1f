/*
 * Defines lookup of exam configurations by UUID, plus a set of fixed exam UUIDs that other code
 * matches against.
 */
package com.bratetra.android.common.exam

import java.util.UUID

interface ExamLookup {
    /**
     * Returns null when no known configuration carries that UUID.
     */
    fun findByUuid(uuid: UUID): ExamConfiguration?

    companion object KnownExamIds {
        val holter: UUID = UUID.fromString("6fcef4b3-cdae-407d-a469-3dcc9a8c6863")
        val mobileCardiology: UUID = UUID.fromString("33e336b9-e0c9-401d-8107-3204abc5749f")
        val customerPrograming: UUID = UUID.fromString("26673453-300a-4b79-9888-defedb87da0f")
        val restEcg: UUID = UUID.fromString("b7174b63-1a89-4039-b957-4d3b1e2bc387")
        val polysomno: UUID = UUID.fromString("dff8abc0-9657-497d-a801-fda99df66388")
        val polysomnoLvl2: UUID = UUID.fromString("063efe36-4dff-11ec-81d3-0242ac130003")

        val monitor100: UUID = UUID.fromString("d4c73bd6-96d8-11ea-bb37-0242ac130002")

        // Both monitor500 and monitor500Alt get the same localized name in ExamRepository.
        val monitor500: UUID = UUID.fromString("1dbf0495-0148-4fb7-aec7-69b6cb21e84f")
        val monitor500Alt: UUID = UUID.fromString("e4ad822f-b040-434d-88d9-8478bdd9d06f")
        val monitor500Gps: UUID = UUID.fromString("49ea6c14-c23e-46da-952a-5aa878324f59")
    }
}
