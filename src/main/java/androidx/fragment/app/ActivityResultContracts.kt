package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8's merged activity-result contract as the doctor and chamber forms build it (`f0_2(3)`): kind 3
 * starts the image picker's Intent and hands back its ActivityResult.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun f0_2(kind: Int) = ActivityResultContracts.StartActivityForResult()
