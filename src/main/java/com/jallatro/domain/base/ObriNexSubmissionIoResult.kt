/*
 * One singleton case per submission field that can be rejected: document number, document date,
 * bank, branch, account number, amount and file; being sealed, all seven can be matched
 * exhaustively.
 */
package com.jallatro.domain.base

sealed interface ObriNexSubmissionIoResult {
    data object InvalidDocumentNumber: ObriNexSubmissionIoResult
    data object InvalidDocumentDate: ObriNexSubmissionIoResult
    data object InvalidBankSelection: ObriNexSubmissionIoResult
    data object InvalidBranchSelection: ObriNexSubmissionIoResult
    data object InvalidAccountNo: ObriNexSubmissionIoResult
    data object InvalidAmount: ObriNexSubmissionIoResult
    data object InvalidFile: ObriNexSubmissionIoResult
}
