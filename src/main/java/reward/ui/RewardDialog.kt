package reward.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.reward.RewardCardInfo
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.FragmentRewardFloatingBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog

/**
 * The reward card a game's result earned, shown over the game (written from its callers: the
 * games and LevelProgressFragment call newInstance(card) and show it). The card's progress runs up
 * to its new value; its button closes the dialog.
 */
class RewardDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_orto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRewardFloatingBinding.inflate(inflater, container, false)
        binding.rewardView.bindReward(requireArguments().getSerializable(ARG_REWARD) as RewardCardInfo, true)
        binding.rewardView.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    companion object {
        private const val ARG_REWARD = "reward"

        fun newInstance(reward: RewardCardInfo): RewardDialog =
            RewardDialog().apply { arguments = bundleOf(ARG_REWARD to reward) }
    }
}
