package com.example.cotipos

// Al pulsar un proyecto llama a onProjectClick con su ProjectEntity.
internal class OpenProjectClick(
    private val onProjectClick: (ProjectEntity) -> Unit,
    private val item: ProjectWithTotal
) : Function0<Unit> {
    override fun invoke() {
        // Only id, name and profitPercentage are passed on, copied into a new ProjectEntity on
        // each click.
        onProjectClick(ProjectEntity(item.id, item.name, item.profitPercentage))
    }
}
